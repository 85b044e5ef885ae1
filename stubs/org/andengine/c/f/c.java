package org.andengine.c.f;

/** Stand-in for the game engine's FPSLogger: an FPS counter. */
public class c extends b_2 {
}
