/*
 * Empty marker interface with no members.
 */
package me.alnevia.demesne.block;

public interface ITotemSurface {}
