/*
 * Pooled dynamic box pickups. create either builds a body on first use or teleports and wakes a
 * pooled kit's body, then records the kit in the static live list pool. draw copies the body's
 * position and angle onto the image each frame, and collect undoes create.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;

public class MedKit extends ScaledImage {

    /**
     * Live kits only, separate from the libGDX Pools instance that stores freed ones.
     */
    public static Array<MedKit> pool = new Array<>();

    public Body body;

    public MedKit() {
        super("med.png");
    }

    public static MedKit create(float x, float y) {
        MedKit medKit = Pools.obtain(MedKit.class);
        medKit.setOrigin(Align.center);
        float w = medKit.getWidth();
        float h = medKit.getHeight();


        if (medKit.body == null) {
            PhysicsWorld physics = PhysicsWorld.instance;
            BodyBuilder builder = physics.newBodyBuilder();
            builder.type = BodyDef.BodyType.DynamicBody;
            builder = builder.setMaterial(physics.headMaterial);
            // Category bits 2, 4 and 16, with mask bits 1, 2 and 4.
            builder.categoryBits = 16 + 4 + 2;
            builder.maskBits = 1 + 2 + 4;
            medKit.body = builder
                    .setPosition(x,y)
                    .setBoxSize(w / 2, h / 2)
                    .build();

            medKit.body.resetMassData();
            medKit.body.setUserData(Tag.of(medKit, "med"));
        } else {
            // A reused body is moved from pixels to physics units, its motion is cleared, and it
            // is woken and activated because collect deactivated it.
            medKit.body.setTransform(x * 0.05F, y * 0.05F, 0);
            medKit.body.setLinearVelocity(0, 0);
            medKit.body.setAwake(true);
            medKit.body.setActive(true);
        }

        pool.add(medKit);
        return medKit;
    }

    public static void removeFallen() {
        for (MedKit med : pool) {
            boolean outOfBounds = med.body.getPosition().y < 0;
            if (outOfBounds) {
                med.collect();
                // collect edits the array being iterated, so at most one kit that fell below y = 0
                // is removed per call.
                break;
            }
        }
    }

    public static boolean rollDrop() {
        // True when MathUtil's roll between 1 and 100 is under 30.
        return MathUtil.randomInt(1, 100) < 30;
    }

    public static void clearPool() {
        pool.clear();

        Pools.get(MedKit.class).clear();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Vector2 pos = body.getPosition();
        float rads = body.getAngle();

        // Physics units back to pixels at 20 per unit.
        setPosition(pos.x * 20.0F,
                pos.y * 20.0F, Align.center);
        setRotation(MathUtils.radiansToDegrees * rads);

        super.draw(batch, parentAlpha);
    }

    public void collect() {
        body.setActive(false);
        pool.removeValue(this, true);
        Pools.free(this);
        remove();
    }
}
