package org.andengine.ui;

/** Stand-in for the game engine's IGameInterface and its callbacks. */
public interface a_2 {
	/** On create engine options. */
	org.andengine.b.c.b_2 a();

	/** On create engine. */
	org.andengine.b.a_2 a(org.andengine.b.c.b_2 pEngineOptions);

	/** On create resources. */
	void a(a_3 pCallback) throws Exception;

	/** On create scene. */
	void a(b_2 pCallback) throws Exception;

	/** On populate scene. */
	void a(org.andengine.c.c.e pScene, c pCallback) throws Exception;

	interface a_3 {
		void a();
	}

	interface b_2 {
		void a(org.andengine.c.c.e pScene);
	}

	interface c {
		void a();
	}
}
