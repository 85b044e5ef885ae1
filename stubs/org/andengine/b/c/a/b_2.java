package org.andengine.b.c.a;

/** Stand-in for the game engine's FillResolutionPolicy. */
public class b_2 {
}
