package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game engine's Entity (no renderer): position, rotation, scale, visibility,
 * z-index and children. An update runs its update handlers and entity modifiers, then its children.
 */
public class a_2 implements b_2 {
	protected float mX;
	protected float mY;
	protected float mRotation;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected boolean mVisible = true;
	protected int mZIndex;
	protected a_2 mParent;
	protected final List<a_2> mChildren = new ArrayList<>();
	protected final List<org.andengine.b.b.d> mUpdateHandlers = new ArrayList<>();
	protected final List<org.andengine.c.a.d> mEntityModifiers = new ArrayList<>();

	public void update(float pSecondsElapsed) {
		for (org.andengine.b.b.d updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.a(pSecondsElapsed);
		}
		// A modifier's listener may clear and register modifiers while they run.
		for (org.andengine.c.a.d modifier : new ArrayList<>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (a_2 child : new ArrayList<>(mChildren)) {
			child.update(pSecondsElapsed);
		}
	}

	/** Reset: visible, unrotated, unscaled. */
	public void a() {
		mVisible = true;
		mRotation = 0;
		mScaleX = mScaleY = 1;
	}

	/** Set visible. */
	public void a(boolean pVisible) {
		mVisible = pVisible;
	}

	/** Set z-index. */
	public void a(int pZIndex) {
		mZIndex = pZIndex;
	}

	/** Register entity modifier. */
	public void a(org.andengine.c.a.d pModifier) {
		mEntityModifiers.add(pModifier);
	}

	/** Register update handler. */
	public void a(org.andengine.b.b.d pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	@Override
	public void a_(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	/** Attach child. */
	public void b(a_2 pChild) {
		// There is no check that the child already has a parent, while the real attach throws for
		// a child that is still attached elsewhere.
		pChild.mParent = this;
		mChildren.add(pChild);
	}

	public List<a_2> getChildren() {
		return Collections.unmodifiableList(mChildren);
	}

	@Override
	public void b(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	/** Detach child. */
	public boolean c(a_2 pChild) {
		if (!mChildren.remove(pChild)) {
			return false;
		}
		pChild.mParent = null;
		return true;
	}

	@Override
	public void d(float pRotation) {
		mRotation = pRotation;
	}

	public float getRotation() {
		return mRotation;
	}

	/** Set scale. */
	public void e(float pScale) {
		b(pScale, pScale);
	}

	public float getScaleX() {
		return mScaleX;
	}

	@Override
	public float j() {
		return mX;
	}

	@Override
	public float k() {
		return mY;
	}

	/** Detach children. */
	public void t() {
		for (a_2 child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	/** Sort children by z-index, keeping the order of equal ones. */
	public void u() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	/** Clear update handlers. */
	public void v() {
		mUpdateHandlers.clear();
	}

	/** Clear entity modifiers. */
	public void w() {
		mEntityModifiers.clear();
	}

	public List<org.andengine.c.a.d> getEntityModifiers() {
		return Collections.unmodifiableList(mEntityModifiers);
	}

	/** Detach self. */
	public void E() {
		if (mParent != null) {
			mParent.c(this);
		}
	}
}
