package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.glutils.t;
import com.badlogic.gdx.graphics.glutils.u;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.bb;
import com.bradario.archer.SkinId;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;

/**
 * One archer: ragdoll, bow and limb sprites inside a group. Setters only record requests, update
 * applies them, and every request flag is cleared at the end of update.
 */
public class Player {

    public static int DEFAULT_HEALTH = 100;

    public com.badlogic.gdx.f.a.e group;
    public Ragdoll ragdoll;
    public Bow bow;
    public float posX, posY;
    public boolean right = false;
    public int health = DEFAULT_HEALTH;
    public int damage = 50;
    public int headDamage = 2 * damage;
    public boolean dead = false, busy = false;
    public boolean thrown = false;
    public boolean disposed = false;
    public boolean aiming = false;
    public boolean shootRequested = false;
    public SkinId skin;
    public com.badlogic.gdx.graphics.Color tint;
    com.badlogic.gdx.graphics.b debugColor = new com.badlogic.gdx.graphics.b(0.5f, 0.5f, 0.9f, 1f);
    ab headTarget = MathUtil.vector2(0, 0);
    ab frontHand = MathUtil.vector2(0, 0);
    ab backHand = MathUtil.vector2(0, 0);
    ab bowHand = MathUtil.vector2(0, 0);
    ab lastBowTip = MathUtil.vector2(0, 0);
    ab aimStart, aimEnd;
    boolean aimPending = false;
    ScaledImage headSprite,
            torsoSprite,
            rightUpperArmSprite, rightForearmSprite,
            leftUpperArmSprite, leftForearmSprite,
            leftFootSprite, rightFootSprite,
            leftLegSprite, rightLegSprite;
    boolean skinDirty = false;

    /**
     * Gives +1 for right and -1 for left, used to mirror offsets.
     */
    public static int signOf(boolean isRight) {
        return isRight ? 1 : -1;
    }

    /**
     * Centers the sprite on the body, scales position by 20 from physics units to pixels, and
     * rotates it to the body angle plus a fixed offset in degrees.
     */
    private static void alignLimb(ScaledImage img, Body body, float offset) {
        ab pos = body.b().a().a(20.0F);
        float angle = (float) Math.toDegrees(body.c());
        img.a(pos.d, pos.e, 1);
        img.c(angle + offset);
    }

    /**
     * Sprite names differ from the SkinId parts they use, e.g. rightUpperArmSprite takes
     * UPPER_LEG_PART. The pairing with bodies is set in updateLimbs.
     */
    private void createLimbs() {
        rightUpperArmSprite = new ScaledImage(skin.texturePath(SkinId.UPPER_LEG_PART));
        rightForearmSprite = new ScaledImage(skin.texturePath(SkinId.LOWER_LEG_PART));
        leftUpperArmSprite = new ScaledImage(skin.texturePath(SkinId.UPPER_LEG_PART));
        leftForearmSprite = new ScaledImage(skin.texturePath(SkinId.LOWER_LEG_PART));
        torsoSprite = new ScaledImage(skin.texturePath(SkinId.BODY_PART));
        headSprite = new ScaledImage(skin.texturePath(SkinId.HEAD_PART));
        leftFootSprite = new ScaledImage(skin.texturePath(SkinId.UPPER_ARM_PART));
        rightFootSprite = new ScaledImage(skin.texturePath(SkinId.LOWER_ARM_PART));
        leftLegSprite = new ScaledImage(skin.texturePath(SkinId.UPPER_ARM_PART));
        rightLegSprite = new ScaledImage(skin.texturePath(SkinId.LOWER_ARM_PART));

        for (ScaledImage limb : new ScaledImage[]{rightUpperArmSprite, rightForearmSprite, leftUpperArmSprite,
                leftForearmSprite, torsoSprite, headSprite, leftFootSprite,
                rightFootSprite, leftLegSprite, rightLegSprite}) {
            // Each sprite is parked until updateLimbs places it. Adding order decides draw order,
            // and later sprites draw on top.
            limb.f();
            limb.a(-100f, 100f);
            group.b(limb);
        }
    }

    /**
     * Derives bowHand from the bow tip and the back-hand-to-tip direction scaled by 20, then
     * remembers the tip for updateLimbs.
     */
    public final void updateAim() {
        ab dist = MathUtil.vector2(
                bow.tipPoint.d - backHand.d,
                bow.tipPoint.e - backHand.e
        );
        dist.c();

        bowHand.a(bow.tipPoint.d, bow.tipPoint.e);
        bowHand.b(dist.a(20.0F));
        lastBowTip.a(bow.tipPoint);
    }

    /**
     * Aim is applied before the shoot check, so a shot in the same frame uses the new pull.
     */
    public void update(float delta) {
        if (!dead && group.d()) {
            if (aimPending) {
                Bow bow = this.bow;
                ab start = aimStart;
                ab end = aimEnd;
                // The drag must match facing. Facing right, drags with start.x greater than end.x
                // are ignored, and the reverse facing left. Aim and head still update either way.
                if ((!bow.player.right || !(start.d > end.d)) && (bow.player.right || !(start.d < end.d))) {
                    bow.attachArrow();
                    ab pull = start.a().b(end);
                    Bow.aimStep(start, end, pull);
                    /* Clamp the pull length to the bow's maximum */
                    float length = Math.min(pull.b() / 5.0F, bow.maxPull);
                    float lengthSquared = length * length;
                    float currentSquared = pull.d * pull.d + pull.e * pull.e;
                    // Skipped for a zero vector to avoid dividing by zero. Example: length 150
                    // clamped to 120 scales by sqrt(14400/22500) = 0.8.
                    if (currentSquared != 0.0F && currentSquared != lengthSquared) {
                        pull.a((float) Math.sqrt(lengthSquared / currentSquared));
                    }
                    bow.pullVector.a(pull);
                    bow.setPull(bow.pullVector, pull.b());
                }
                updateAim();
                updateHead();
            }
            if (shootRequested) {
                // A shot request below minPull is dropped.
                if (bow.pullVector.b() >= bow.minPull) {
                    bow.release();
                }
            }
        }
        // A skin change rebuilds every limb sprite, then re-adds the bow sprite last so it draws
        // in front.
        if (skinDirty) {
            group.i();
            createLimbs();
            bow.sprite.setTextureName(bow.player.skin.texturePath(SkinId.BOW_PART));
            group.b(bow.sprite);

        }
        // All requests are one-shot and are cleared whether or not they were acted on.
        aiming = skinDirty = aimPending = shootRequested = false;
    }

    /**
     * Order matters. The ragdoll must exist before tagging and hand targets, the bow is created
     * from backHand, and the bow sprite is added after the limbs.
     */
    public void init(float x, float y, boolean isRight, SkinId skinId) {
        skin = skinId;
        posX = x;
        posY = y;
        right = isRight;

        group = new com.badlogic.gdx.f.a.e();

		/* Ragdoll */
        ragdoll = Ragdoll.create(posX, posY);

        /* Userdata */
        for (Body body : new Body[]{ragdoll.torso}) {
            if (body != null) body.d = Tag.of(this, "torso");
        }
        for (Body body : new Body[]{ragdoll.rightUpperArm, ragdoll.leftUpperArm,
                ragdoll.rightForearm, ragdoll.leftForearm}) {
            if (body != null) body.d = Tag.of(this, "leg");
        }
        ragdoll.head.d = Tag.of(this, "head");

        /* Initial targets */
        headTarget.a(ragdoll.head.b().d * 20.0F,
                ragdoll.head.b().e * 20.0F);
        // Which hand counts as front or back swaps with facing.
        frontHand.a(right ?
                ragdoll.getLeftHand() : ragdoll.getRightHand());
        backHand.a(
                right ?
                        ragdoll.getRightHand() : ragdoll.getLeftHand());

        bow = Bow.create(this, backHand);
        updateAim();

        createLimbs();
        /* To the front */
        group.b(bow.sprite);
    }

    public void drawDebug(t debugRenderer) {
        if (!dead && group.f_3) {
            Bow bow = this.bow;
            /* Line from bow tip to both upper and lower grip */
            debugRenderer.b(u.Filled);
            debugRenderer.a(com.badlogic.gdx.graphics.b.d);
            debugRenderer.a(bow.tipPoint.d, bow.tipPoint.e,
                    bow.upperGrip.d, bow.upperGrip.e, 2);
            debugRenderer.a(bow.tipPoint.d, bow.tipPoint.e,
                    bow.lowerGrip.d, bow.lowerGrip.e, 2);
            debugRenderer.b(u.Line);
        }
    }

    public final void setAimPoints(ab start, ab end) {
        aimPending = true;
        aimStart = start;
        aimEnd = end;
    }

    public final void setSide(SkinId skinId) {
        skin = skinId;
        skinDirty = true;
    }

    /**
     * Example: with halfWidth 400, a right spawn lands at x 775 and a left one at x 25; both sit
     * 100 below center.
     */
    public final void spawn(boolean right, SkinId skinId) {
        init(375 * signOf(right) + GameStage.halfWidth, GameStage.halfHeight - 100, right, skinId);
    }

    /**
     * A tenth of the bow tip's height above the bow hand, mirrored by facing, shifts the head
     * target in x, and half its size lowers it. The 0.05 factor (1/20) converts pixels back to
     * physics units.
     */
    public final void updateHead() {
        float initial = (bow.tipEnd.e - bowHand.e) / 10.0F;
        float offset = signOf(right) * initial;
        float dampingFactor = Math.abs(offset) / 2;

        ragdoll.head.a((headTarget.d + offset) * 0.05F, (headTarget.e - dampingFactor) * 0.05F
                , ragdoll.head.c());
    }

    /**
     * Runs only once. It makes every ragdoll body dynamic, retags leg bodies, starts the bow
     * sprite action, and frees any arrow on the bow.
     */
    public final void release() {
        if (!dead) {
        /* All parts */
            for (Body part : ragdoll.joints) {
                part.a(com.badlogic.gdx.physics.box2d.b.DynamicBody);
            }
        /* Legs */
            for (Body leg : new Body[]{ragdoll.leftFoot, ragdoll.leftLeg,
                    ragdoll.rightFoot, ragdoll.rightLeg}
            ) {
                if (leg != null) leg.d = Tag.of(this, "arm");
            }

            bow.sprite.a(com.badlogic.gdx.f.a.a.a.a(0f, 0.5f));

            dead = busy = true;

            if (bow.arrow != null) {
                bow.arrow.free();
                bow.arrow = null;
            }
        }
    }

    /**
     * Applies (2000 * facing sign, 0) to one ragdoll body, i.e. 100 * 20 in the facing direction.
     */
    public final void throwBack() {
        float horSpeed = 100 * 20 * signOf(right);
        ragdoll.joints.e().b(MathUtil.vector2(horSpeed, 0));
        thrown = true;
    }

    /**
     * Arrows stuck in each part are removed before the part is deactivated. disposed is set only
     * after everything else.
     */
    public void dispose() {
        for (Body part : ragdoll.joints) {
            Arrow.removeArrowsHitting(part);
            part.b(false);
        }
        bb.a(ragdoll);
        group.a();

        /* Bow */
        Bow b = bow;
        if (b.arrow != null) {
            b.arrow.free();
            b.arrow = null;
        }
        b.sprite.a();
        bb.a(b);
        disposed = true;
    }

    /**
     * While not released, each limb body is placed at the midpoint of its two anchor points,
     * converted by 0.05 to physics units and angled along its trace. Sprites follow their bodies
     * every call, with feet and legs offset by -90 and 90 degrees.
     */
    public final void updateLimbs() {
        if (!dead) {
            ab traceForward = frontHand.a().b(bow.tipEnd);
            ab frontFootPos = frontHand.a().c(bow.tipEnd).a(0.5f);
            ab leftFootPos = bow.tipEnd.a().c(frontFootPos).a(0.5f).a(0.05f);
            ab rightFootPos = frontHand.a().c(frontFootPos)
                    .a(0.5f).a(0.05f);

            ragdoll.rightFoot.a(leftFootPos.d, leftFootPos.e, traceForward.e());
            ragdoll.leftFoot.a(rightFootPos.d, rightFootPos.e, traceForward.e());

            ab traceBackward = backHand.a().b(bowHand);
            ab backFootPos = backHand.a().c(bowHand).a(0.5f).a(0.05f);
            ab midFootPos = bowHand.a().c(lastBowTip).a(0.5f).a(0.05f);

            ragdoll.leftLeg.a(backFootPos, traceBackward.e());
            ragdoll.rightLeg.a(midFootPos, traceBackward.e());
        }
        alignLimb(headSprite, ragdoll.head, 0);
        alignLimb(torsoSprite, ragdoll.torso, 0);
        alignLimb(rightUpperArmSprite, ragdoll.rightUpperArm, 0);
        alignLimb(rightForearmSprite, ragdoll.rightForearm, 0);
        alignLimb(leftUpperArmSprite, ragdoll.leftUpperArm, 0);
        alignLimb(leftForearmSprite, ragdoll.leftForearm, 0);

        alignLimb(leftFootSprite, ragdoll.leftFoot, -90);
        alignLimb(rightFootSprite, ragdoll.rightFoot, -90);
        alignLimb(leftLegSprite, ragdoll.leftLeg, 90);
        alignLimb(rightLegSprite, ragdoll.rightLeg, 90);
    }
}
