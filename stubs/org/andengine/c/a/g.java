package org.andengine.c.a;

/** Stand-in for the game engine's SequenceEntityModifier: runs its modifiers one after another. */
public class g extends BaseModifier {
	private final d[] modifiers;
	private int index;

	public g(d... pModifiers) {
		this(null, pModifiers);
	}

	public g(d.a_2 pListener, d... pModifiers) {
		super(pListener);
		// An empty list is accepted here, unlike the engine's class, which throws
		// IllegalArgumentException.
		modifiers = pModifiers;
	}

	@Override
	public void a() {
		super.a();
		index = 0;
		for (d modifier : modifiers) {
			modifier.a();
		}
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, org.andengine.c.b_2 pItem) {
		float left = pSecondsElapsed;
		while (!finished) {
			left -= modifiers[index].onUpdate(left, pItem);
			if (!modifiers[index].isFinished()) {
				break;
			}
			if (++index == modifiers.length) {
				onFinished(pItem);
			}
		}
		return pSecondsElapsed - left;
	}
}
