// Stand-in for Mojang's DataFixerUpper, written for this project: the mod names these types only in signatures.
package com.mojang.datafixers.types;

public class Type<A> {
}
