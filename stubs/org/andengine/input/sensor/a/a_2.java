package org.andengine.input.sensor.a;

/** Stand-in for the game engine's AccelerationData. */
public class a_2 {
}
