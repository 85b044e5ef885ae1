package com.callenia.aquarium.lwp.hd.scene;

import org.andengine.c.a.f;
import org.andengine.c.a.g;

/**
 * This class is responsible for drawing the light rays.
 */
public class LightRays extends org.andengine.c.a_2
{
    /** First set of light rays, using the first light texture.  Contains a root element, and three child elements with varying scales. */
    org.andengine.c.e.a_2 leftRay;

    /** Second set of light rays, using the second light texture.  Contains a root element, and three child elements with varying scales. */
    org.andengine.c.e.a_2 rightRay;

    /**
     * Builds two sprite groups, one per texture. Each group is a root plus three children that
     * share one offset and differ only in their b(...) arguments. Both roots go into this entity,
     * leftRay first.
     */
    public LightRays(org.andengine.opengl.c.c.b_2 light, org.andengine.opengl.c.c.b_2 light2, org.andengine.opengl.d.e vbm) {
        // First set of 4 light rays.
        leftRay = new org.andengine.c.e.a_2(100, -light.b() / 3, light, vbm);
        // Each step pair returns j() to its starting value, so repeating never drifts. Here both
        // steps take 37, or 74 per round. The right set uses 63 and 61, or 124, which keeps the
        // two sets out of step.
        leftRay.a(new org.andengine.c.a.e(
              new g(
                  new f(37, leftRay.j(), leftRay.j() + 200, org.andengine.d.h.a.b_2.a()),
                  new f(37, leftRay.j() + 200, leftRay.j(), org.andengine.d.h.a.b_2.a())
              ), -1
          )
        );

        // Worked example: if light.b() returns 90, each child sits at (-162, -35).
        org.andengine.c.e.a_2 lightChild1B = new org.andengine.c.e.a_2(-light.b() * 1.8f, -light.b() / 3 - 5, light, vbm);
        lightChild1B.b(2, 0.90f);
        leftRay.b(lightChild1B);

        org.andengine.c.e.a_2 lightChild1C = new org.andengine.c.e.a_2(-light.b() * 1.8f, -light.b() / 3 - 5, light, vbm);
        lightChild1C.b(0.70f, 1.5f);
        leftRay.b(lightChild1C);

        org.andengine.c.e.a_2 lightChild1D = new org.andengine.c.e.a_2(-light.b() * 1.8f, -light.b() / 3 - 5, light, vbm);
        lightChild1D.b(1.70f, 1.5f);
        leftRay.b(lightChild1D);

        leftRay.d(15.0f);

        // Second set of 4 light rays.
        rightRay = new org.andengine.c.e.a_2(100, -light2.b() / 3, light2, vbm);
        rightRay.a(new org.andengine.c.a.e(
                new g(
                new f(63, rightRay.j(), rightRay.j() + 200, org.andengine.d.h.a.b_2.a()),
                new f(61, rightRay.j() + 200, rightRay.j(), org.andengine.d.h.a.b_2.a())
                ), -1
                )
            );

        org.andengine.c.e.a_2 lightChild2B = new org.andengine.c.e.a_2(-light2.b() * 1.8f, -light2.b() / 3 - 5, light2, vbm);
        lightChild2B.b(2, 0.70f);
        rightRay.b(lightChild2B);

        org.andengine.c.e.a_2 lightChild2C = new org.andengine.c.e.a_2(-light2.b() * 1.8f, -light2.b() / 3 - 5, light2, vbm);
        lightChild2C.b(0.70f, 1.5f);
        rightRay.b(lightChild2C);

        org.andengine.c.e.a_2 lightChild2D = new org.andengine.c.e.a_2(-light2.b() * 1.8f, -light2.b() / 3 - 5, light2, vbm);
        lightChild2D.b(1.70f, 1.5f);
        rightRay.b(lightChild2D);

        rightRay.d(15.0f);

        // Add the 8 light rays to this entity.
        this.b(leftRay);
        this.b(rightRay);
    }
}
