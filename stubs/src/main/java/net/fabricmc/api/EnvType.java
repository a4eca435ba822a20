// Stand-in for the fabric-loader API, written for this project.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
