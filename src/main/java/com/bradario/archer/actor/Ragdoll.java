/*
 * Pooled stick figure of ten kinematic Box2D bodies joined in chains from the torso. The first
 * create for a pooled instance builds every body at pixel offsets from the origin and links them
 * with nine angle-limited joints. Later creates only move the existing bodies back to the same
 * offsets, since the joints stay attached to them. The hand getters read positions off the torso
 * in pixels.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.FixtureMaterial;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.MathUtil;

public class Ragdoll {
    /**
     * One material shared by all ten parts.
     */
    public FixtureMaterial material = new FixtureMaterial(.4f, .1f);
    public float density = 9f;

    public Body head;
    public Body torso;
    public Body leftFoot;
    public Body leftLeg;
    public Body rightFoot;
    public Body rightLeg;
    public Body rightUpperArm;
    public Body leftUpperArm;
    public Body rightForearm;
    public Body leftForearm;
    /**
     * All ten parts in build order: head, torso, the four arm parts, then leftLeg, rightLeg,
     * leftFoot and rightFoot. It stays null until the first build, so it marks whether this pooled
     * instance already has bodies.
     */
    public Array<Body> joints;

    /**
     * Last origin passed to create, in pixels.
     */
    float originX;
    float originY;

    public static Ragdoll create(float originX, float originY) {

        Ragdoll ragdoll = Pools.obtain(Ragdoll.class);
        ragdoll.originX = originX;
        ragdoll.originY = originY;

        PhysicsWorld physics = PhysicsWorld.instance;
        float x = originX;
        float y = originY;

        // Offsets are pixels from the origin: with origin (100, 200) the head sits at (100, 198)
        // and the torso at (100, 168).
        if (ragdoll.joints == null) {
            ragdoll.joints = new Array<>(new Body[]{
                    ragdoll.head = newKinematicDef()
                            .setCircleRadius(ragdoll.density)
                            .setMaterial(ragdoll.material)
                            .setPosition(x, y - 2)
                            .build(),
                    ragdoll.torso = newKinematicDef()
                            .setBoxSize(10, 20)
                            .setMaterial(ragdoll.material)
                            .setPosition(x, y - 32)
                            .build(),
                    ragdoll.leftUpperArm = newKinematicDef()
                            .setBoxSize(4, 10)
                            .setMaterial(ragdoll.material)
                            .setPosition(x + 6, y - 58)
                            .build(),
                    ragdoll.leftForearm = newKinematicDef()
                            .setBoxSize(4, 10)
                            .setMaterial(ragdoll.material)
                            .setPosition(x + 6, y - 74)
                            .build(),
                    ragdoll.rightUpperArm = newKinematicDef()
                            .setBoxSize(4, 10)
                            .setMaterial(ragdoll.material)
                            .setPosition(x - 6, y - 58)
                            .build(),
                    ragdoll.rightForearm = newKinematicDef()
                            .setBoxSize(4, 10)
                            .setMaterial(ragdoll.material)
                            .setPosition(x - 6, y - 74)
                            .build(),
                    ragdoll.leftLeg = newKinematicDef()
                            .setBoxSize(10, 4)
                            .setMaterial(ragdoll.material)
                            .setPosition(x + 20, y - 16)
                            .build(),
                    ragdoll.rightLeg = newKinematicDef()
                            .setBoxSize(10, 4)
                            .setMaterial(ragdoll.material)
                            .setPosition(x + 39, y - 16)
                            .build(),
                    ragdoll.leftFoot = newKinematicDef()
                            .setBoxSize(10, 4)
                            .setMaterial(ragdoll.material)
                            .setPosition(x - 20, y - 16)
                            .build(),
                    ragdoll.rightFoot = newKinematicDef()
                            .setBoxSize(10, 4)
                            .setMaterial(ragdoll.material)
                            .setPosition(x - 39, y - 16)
                            .build()
            });
            // Each joint links a parent to a child at a world anchor between them, with lower and
            // upper angle limits; the neck anchor at y - 15 lies between the head at y - 2 and the
            // torso at y - 32.
            physics.newJointBuilder()
                    .setAngleLimits(-40, 40)
                    .connect(ragdoll.torso, ragdoll.head,
                            MathUtil.vector2(x, y - 15))
                    .build();
            // Arm chains run torso to upper arm at y - 48, then upper arm to forearm at y - 66, on
            // both the x + 6 and x - 6 sides.
            physics.newJointBuilder()
                    .setAngleLimits(-45, 25)
                    .connect(ragdoll.torso, ragdoll.leftUpperArm,
                            MathUtil.vector2(x + 6, y - 48))
                    .build();
            physics.newJointBuilder()
                    .setAngleLimits(-115, 25)
                    .connect(ragdoll.leftUpperArm, ragdoll.leftForearm,
                            MathUtil.vector2(x + 6, y - 66))
                    .build();
            physics.newJointBuilder()
                    .setAngleLimits(-25, 45)
                    .connect(ragdoll.torso, ragdoll.rightUpperArm,
                            MathUtil.vector2(x - 6, y - 48))
                    .build();
            physics.newJointBuilder()
                    .setAngleLimits(-25, 115)
                    .connect(ragdoll.rightUpperArm, ragdoll.rightForearm,
                            MathUtil.vector2(x - 6, y - 66))
                    .build();
            // Lower chains run torso to leftLeg to rightLeg on the +x side and torso to leftFoot
            // to rightFoot on the -x side, all anchored at y - 16.
            physics.newJointBuilder()
                    .setAngleLimits(-130, 85)
                    .connect(ragdoll.torso, ragdoll.leftLeg,
                            MathUtil.vector2(x + 10, y - 16))
                    .build();
            physics.newJointBuilder()
                    .setAngleLimits(-10, 130)
                    .connect(ragdoll.leftLeg, ragdoll.rightLeg,
                            MathUtil.vector2(x + 29, y - 16))
                    .build();
            physics.newJointBuilder()
                    .setAngleLimits(-85, 130)
                    .connect(ragdoll.torso, ragdoll.leftFoot,
                            MathUtil.vector2(x - 10, y - 16))
                    .build();
            physics.newJointBuilder()
                    .setAngleLimits(-130, 10)
                    .connect(ragdoll.leftFoot, ragdoll.rightFoot,
                            MathUtil.vector2(x - 29, y - 16))
                    .build();
        } else {
            // The same offsets as the first build, so the pose is rebuilt around whatever origin
            // is given.
            placeBody(ragdoll.head, x, y - 2);
            placeBody(ragdoll.torso, x, y - 32);
            placeBody(ragdoll.leftUpperArm, x + 6, y - 58);
            placeBody(ragdoll.leftForearm, x + 6, y - 74);
            placeBody(ragdoll.rightUpperArm, x - 6, y - 58);
            placeBody(ragdoll.rightForearm, x - 6, y - 74);
            placeBody(ragdoll.leftLeg, x + 20, y - 16);
            placeBody(ragdoll.rightLeg, x + 39, y - 16);
            placeBody(ragdoll.leftFoot, x - 20, y - 16);
            placeBody(ragdoll.rightFoot, x - 39, y - 16);
        }

        return ragdoll;
    }

    private static void placeBody(Body b, float x, float y) {
        // Converts pixels to physics units at 0.05.
        b.setTransform(x * 0.05F, 0.05F * y, 0);
        b.setLinearVelocity(0, 0);
        b.setAngularVelocity(0);
        // Reused parts are forced back to kinematic with no user data, whatever their state when
        // pooled, and then reactivated.
        b.setType(BodyDef.BodyType.KinematicBody);
        b.setUserData(null);
        b.setActive(true);
    }

    public static void clearPool() {

        Pools.get(Ragdoll.class).clear();
    }

    private static BodyBuilder newKinematicDef() {
        BodyBuilder builder = PhysicsWorld.instance.newBodyBuilder();
        // Category bit 2, with mask bits 1 and 4.
        builder.categoryBits = 2;
        builder.maskBits = 1 + 4;
        builder.type = BodyDef.BodyType.KinematicBody;
        return builder;
    }

    /**
     * Torso position in pixels, shifted 10 left and 16 up: a torso at (10, 5) units gives (190,
     * 116).
     */
    public final Vector2 getLeftHand() {
        return MathUtil.vector2(
                torso.getPosition().x * 20.0F - 10,
                torso.getPosition().y * 20.0F + 16);
    }

    /**
     * Mirrors getLeftHand, 10 pixels right of the torso.
     */
    public final Vector2 getRightHand() {
        return MathUtil.vector2(
                torso.getPosition().x * 20.0F + 10,
                torso.getPosition().y * 20.0F + 16);
    }

}
