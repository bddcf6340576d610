/*
 * Gives centred random floats from one static Random shared by every caller; jitter is an instance
 * method, but it only calls random with range 0.1.
 */
package com.jaldedor.autumnleavesinpagoda;

import java.util.Random;

/**
 * Random offsets for the falling leaves.
 */
public class Randomizer {
	private static final Random RANDOM = new Random();

	/**
	 * A float spread evenly over range and centred on 0: random(33.0f) lies between -16.5 and 16.5.
	 */
	public static float random(float range) {
		return (RANDOM.nextFloat() - 0.5f) * range;
	}

	/**
	 * A small nudge either way, added to a leaf's x and angle each frame.
	 */
	public float jitter() {
		return random(0.1f);
	}
}
