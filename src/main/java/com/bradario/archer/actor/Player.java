/*
 * Models an archer as a Box2D ragdoll plus a Bow, with one ScaledImage per body part inside a
 * scene2d Group. init (or spawn, which places it 375 units to either side of center) builds the
 * ragdoll, labels its bodies with Tags, sets the hands, and creates the bow and the sprites.
 * Callers request actions through setAimPoints, shootRequested or setSide. update applies those
 * requests and then clears every request flag. updateLimbs poses the bodies that link hands and
 * bow, then copies each body's pose to its sprite. release turns the ragdoll loose as dead,
 * throwBack pushes it, and dispose returns the ragdoll and bow to their pools.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.SkinId;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;
import com.bradario.archer.util.Tag;

public class Player {

    public static int DEFAULT_HEALTH = 100;

    public Group group;
    public Ragdoll ragdoll;
    public Bow bow;
    public float posX, posY;
    public boolean right = false;
    public int health = DEFAULT_HEALTH;
    public int damage = 50;
    /**
     * This is computed once when the object is built, giving 100; changing damage later does not
     * update it.
     */
    public int headDamage = 2 * damage;
    public boolean dead = false, busy = false;
    public boolean thrown = false;
    public boolean disposed = false;
    public boolean aiming = false;
    public boolean shootRequested = false;
    public SkinId skin;
    public Color tint;
    Color debugColor = new Color(0.5f, 0.5f, 0.9f, 1f);
    /**
     * headTarget is in pixels, which are physics units times 20; updateHead converts back with the
     * factor 0.05.
     */
    Vector2 headTarget = MathUtil.vector2(0, 0);
    Vector2 frontHand = MathUtil.vector2(0, 0);
    Vector2 backHand = MathUtil.vector2(0, 0);
    Vector2 bowHand = MathUtil.vector2(0, 0);
    /**
     * This is a snapshot of bow.tipPoint taken by updateAim; updateLimbs reads it instead of the
     * live tip.
     */
    Vector2 lastBowTip = MathUtil.vector2(0, 0);
    /**
     * These hold the vectors passed to setAimPoints by reference and are read only while
     * aimPending is set.
     */
    Vector2 aimStart, aimEnd;
    boolean aimPending = false;
    ScaledImage headSprite,
            torsoSprite,
            rightUpperArmSprite, rightForearmSprite,
            leftUpperArmSprite, leftForearmSprite,
            leftFootSprite, rightFootSprite,
            leftLegSprite, rightLegSprite;
    boolean skinDirty = false;

    public static int signOf(boolean isRight) {
        return isRight ? 1 : -1;
    }

    /**
     * The cpy keeps the times-20 pixel scaling off the vector returned by getPosition. The body's
     * radians become degrees plus a fixed offset.
     */
    private static void alignLimb(ScaledImage img, Body body, float offset) {
        Vector2 pos = body.getPosition().cpy().scl(20.0F);
        float angle = (float) Math.toDegrees(body.getAngle());
        img.setPosition(pos.x, pos.y, Align.center);
        img.setRotation(angle + offset);
    }

    /**
     * The arm-named sprites get the leg textures and the foot- and leg-named sprites get the arm
     * textures. This matches init labelling the arm bodies "leg" and release labelling the foot
     * and leg bodies "arm".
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
            limb.setOrigin(Align.center);
            // Sprites start off at (-100, 100) until the first updateLimbs aligns them. Their add
            // order sets the draw order, so the head and torso draw over the arm-named sprites.
            limb.setPosition(-100f, 100f);
            group.addActor(limb);
        }
    }

    /**
     * Places bowHand 20 pixels back from the bow tip along the line toward backHand. Example: tip
     * (100, 0) with backHand (0, 0) gives bowHand (80, 0). If the two points coincide, nor leaves
     * the zero vector and bowHand becomes the tip.
     */
    public final void updateAim() {
        Vector2 dist = MathUtil.vector2(
                bow.tipPoint.x - backHand.x,
                bow.tipPoint.y - backHand.y
        );
        dist.nor();

        bowHand.set(bow.tipPoint.x, bow.tipPoint.y);
        bowHand.sub(dist.scl(20.0F));
        lastBowTip.set(bow.tipPoint);
    }

    public void update(float delta) {
        if (!dead && group.isVisible()) {
            if (aimPending) {
                Bow bow = this.bow;
                Vector2 start = aimStart;
                Vector2 end = aimEnd;
                // A right-facing archer accepts only drags where start.x is at most end.x, and a
                // left-facing one only the mirror case. Other drags skip the pull but still reach
                // updateAim and updateHead.
                if ((!bow.player.right || !(start.x > end.x)) && (bow.player.right || !(start.x < end.x))) {
                    bow.attachArrow();
                    Vector2 pull = start.cpy().sub(end);
                    // Bow.aimStep gets start, end and the pull vector before the length clamp, so
                    // the clamp measures pull after that call.
                    Bow.aimStep(start, end, pull);
                    /* Clamp the pull length to the bow's maximum */
                    float length = Math.min(pull.len() / 5.0F, bow.maxPull);
                    // Example: a pull 300 long with maxPull 40 gives length min(60, 40) = 40. The
                    // factor sqrt(1600/90000), about 0.133, then shrinks pull to length 40.
                    float lengthSquared = length * length;
                    float currentSquared = pull.x * pull.x + pull.y * pull.y;
                    // A zero length is skipped to avoid dividing by zero, and an equal length is
                    // skipped because there is nothing to rescale.
                    if (currentSquared != 0.0F && currentSquared != lengthSquared) {
                        pull.scl((float) Math.sqrt(lengthSquared / currentSquared));
                    }
                    bow.pullVector.set(pull);
                    bow.setPull(bow.pullVector, pull.len());
                }
                updateAim();
                updateHead();
            }
            if (shootRequested) {
                // A shot with less than minPull does nothing, and the request is still cleared
                // below.
                if (bow.pullVector.len() >= bow.minPull) {
                    bow.release();
                }
            }
        }
        // This runs even when dead or hidden. clearChildren also removes the bow sprite, so the
        // bow sprite is re-added last and draws in front of the rebuilt limbs.
        if (skinDirty) {
            group.clearChildren();
            createLimbs();
            bow.sprite.setTextureName(bow.player.skin.texturePath(SkinId.BOW_PART));
            group.addActor(bow.sprite);

        }
        // Each request lasts exactly one update: whatever was set since the last call is used or
        // dropped here.
        aiming = skinDirty = aimPending = shootRequested = false;
    }

    /**
     * The steps depend on order: the hands must be set before Bow.create receives backHand, and
     * the bow must exist before updateAim. createLimbs needs group and skin to be set already.
     */
    public void init(float x, float y, boolean isRight, SkinId skinId) {
        skin = skinId;
        posX = x;
        posY = y;
        right = isRight;

        group = new Group();

		/* Ragdoll */
        ragdoll = Ragdoll.create(posX, posY);

        /* Userdata */
        for (Body body : new Body[]{ragdoll.torso}) {
            if (body != null) body.setUserData(Tag.of(this, "torso"));
        }
        for (Body body : new Body[]{ragdoll.rightUpperArm, ragdoll.leftUpperArm,
                ragdoll.rightForearm, ragdoll.leftForearm}) {
            if (body != null) body.setUserData(Tag.of(this, "leg"));
        }
        ragdoll.head.setUserData(Tag.of(this, "head"));

        /* Initial targets */
        headTarget.set(ragdoll.head.getPosition().x * 20.0F,
                ragdoll.head.getPosition().y * 20.0F);
        // Facing right makes the ragdoll's left hand the front hand and its right hand the back
        // hand; facing left swaps them.
        frontHand.set(right ?
                ragdoll.getLeftHand() : ragdoll.getRightHand());
        backHand.set(
                right ?
                        ragdoll.getRightHand() : ragdoll.getLeftHand());

        bow = Bow.create(this, backHand);
        updateAim();

        createLimbs();
        /* To the front */
        group.addActor(bow.sprite);
    }

    /**
     * This only switches shape type, so the renderer has to be between begin and end already. It
     * leaves the renderer in Line mode.
     */
    public void drawDebug(ShapeRenderer debugRenderer) {
        if (!dead && group.isVisible()) {
            Bow bow = this.bow;
            /* Line from bow tip to both upper and lower grip */
            debugRenderer.set(ShapeType.Filled);
            debugRenderer.setColor(Color.RED);
            debugRenderer.rectLine(bow.tipPoint.x, bow.tipPoint.y,
                    bow.upperGrip.x, bow.upperGrip.y, 2);
            debugRenderer.rectLine(bow.tipPoint.x, bow.tipPoint.y,
                    bow.lowerGrip.x, bow.lowerGrip.y, 2);
            debugRenderer.set(ShapeType.Line);
        }
    }

    /**
     * This only records the drag; the next update consumes it, clamps it and clears aimPending.
     */
    public final void setAimPoints(Vector2 start, Vector2 end) {
        aimPending = true;
        aimStart = start;
        aimEnd = end;
    }

    /**
     * The sprites and bow texture are rebuilt by the next update, not here.
     */
    public final void setSide(SkinId skinId) {
        skin = skinId;
        skinDirty = true;
    }

    public final void spawn(boolean right, SkinId skinId) {
        // Example: halfWidth 400 gives x = 775 when facing right or 25 when facing left, with y at
        // halfHeight - 100.
        init(375 * signOf(right) + GameStage.halfWidth, GameStage.halfHeight - 100, right, skinId);
    }

    /**
     * The head moves sideways by a tenth of the height gap between the bow tip end and bowHand, in
     * the facing direction, and drops by half that amount. Example: gap 40 facing right moves the
     * head (+4, -2) pixels from headTarget, times 0.05 for physics units. The head keeps its
     * current angle.
     */
    public final void updateHead() {
        float initial = (bow.tipEnd.y - bowHand.y) / 10.0F;
        float offset = signOf(right) * initial;
        float dampingFactor = Math.abs(offset) / 2;

        ragdoll.head.setTransform((headTarget.x + offset) * 0.05F, (headTarget.y - dampingFactor) * 0.05F
                , ragdoll.head.getAngle());
    }

    /**
     * The dead check makes this take effect once. Every joint body becomes dynamic so gravity
     * takes over, the bow fades out over 0.5 s, and any attached arrow is freed.
     */
    public final void release() {
        if (!dead) {
        /* All parts */
            for (Body part : ragdoll.joints) {
                part.setType(BodyDef.BodyType.DynamicBody);
            }
        /* Legs */
            for (Body leg : new Body[]{ragdoll.leftFoot, ragdoll.leftLeg,
                    ragdoll.rightFoot, ragdoll.rightLeg}
            ) {
                if (leg != null) leg.setUserData(Tag.of(this, "arm"));
            }

            bow.sprite.addAction(Actions.alpha(0f, 0.5f));

            dead = busy = true;

            if (bow.arrow != null) {
                bow.arrow.free();
                bow.arrow = null;
            }
        }
    }

    public final void throwBack() {
        // This applies a force of 2000 along x in the facing direction to one randomly chosen
        // ragdoll body. It does not check dead.
        float horSpeed = 100 * 20 * signOf(right);
        ragdoll.joints.random().applyForceToCenter(MathUtil.vector2(horSpeed, 0), true);
        thrown = true;
    }

    /**
     * Each ragdoll body has its arrows removed and is deactivated before the ragdoll goes back to
     * the pool. After the Pools.free calls, the pools may hand the ragdoll and bow out again.
     */
    public void dispose() {
        for (Body part : ragdoll.joints) {
            Arrow.removeArrowsHitting(part);
            part.setActive(false);
        }
        Pools.free(ragdoll);
        group.remove();

        /* Bow */
        if (bow.arrow != null) {
            bow.arrow.free();
            bow.arrow = null;
        }
        bow.sprite.remove();
        Pools.free(bow);
        disposed = true;
    }

    /**
     * While alive, the front foot and leg bodies are laid along the segment from tipEnd to
     * frontHand, and the back ones from backHand through bowHand to lastBowTip. All ten sprites
     * follow their bodies on every call, including after death, so a falling ragdoll is still
     * drawn.
     */
    public final void updateLimbs() {
        if (!dead) {
            Vector2 traceForward = frontHand.cpy().sub(bow.tipEnd);
            Vector2 frontFootPos = frontHand.cpy().add(bow.tipEnd).scl(0.5f);
            // Each body sits at a quarter point of its segment. Example: tipEnd (0, 0) and
            // frontHand (40, 0) put rightFoot at (10, 0) pixels, which is (0.5, 0) in physics
            // units.
            Vector2 leftFootPos = bow.tipEnd.cpy().add(frontFootPos).scl(0.5f).scl(0.05f);
            Vector2 rightFootPos = frontHand.cpy().add(frontFootPos)
                    .scl(0.5f).scl(0.05f);

            ragdoll.rightFoot.setTransform(leftFootPos.x, leftFootPos.y, traceForward.angleRad());
            ragdoll.leftFoot.setTransform(rightFootPos.x, rightFootPos.y, traceForward.angleRad());

            Vector2 traceBackward = backHand.cpy().sub(bowHand);
            Vector2 backFootPos = backHand.cpy().add(bowHand).scl(0.5f).scl(0.05f);
            Vector2 midFootPos = bowHand.cpy().add(lastBowTip).scl(0.5f).scl(0.05f);

            ragdoll.leftLeg.setTransform(backFootPos, traceBackward.angleRad());
            ragdoll.rightLeg.setTransform(midFootPos, traceBackward.angleRad());
        }
        alignLimb(headSprite, ragdoll.head, 0);
        alignLimb(torsoSprite, ragdoll.torso, 0);
        alignLimb(rightUpperArmSprite, ragdoll.rightUpperArm, 0);
        alignLimb(rightForearmSprite, ragdoll.rightForearm, 0);
        alignLimb(leftUpperArmSprite, ragdoll.leftUpperArm, 0);
        alignLimb(leftForearmSprite, ragdoll.leftForearm, 0);

        // The ±90 offsets turn these sprites relative to their bodies, whose angle is the
        // direction of the segment.
        alignLimb(leftFootSprite, ragdoll.leftFoot, -90);
        alignLimb(rightFootSprite, ragdoll.rightFoot, -90);
        alignLimb(leftLegSprite, ragdoll.leftLeg, 90);
        alignLimb(rightLegSprite, ragdoll.rightLeg, 90);
    }
}
