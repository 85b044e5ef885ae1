package org.andengine.c.a;

/** Stand-in for the game engine's IEntityModifier and its listener. */
public interface d extends org.andengine.d.h.d<org.andengine.c.b_2> {
	interface a_2 {
		/** On modifier finished. */
		void a(org.andengine.d.h.d<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem);

		/** On modifier started. */
		void b(org.andengine.d.h.d<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem);
	}
}
