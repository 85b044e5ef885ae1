package org.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game engine's MusicManager: holds the music made for an engine. */
public class c {
	private final List<a_2> musics = new ArrayList<>();

	void add(a_2 pMusic) {
		musics.add(pMusic);
	}
}
