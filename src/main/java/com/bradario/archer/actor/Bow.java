/*
 * Bow held by a player: a pooled object pairing a sprite with a kinematic body and holding a
 * nocked arrow until release launches it. create sizes the sprite and builds the body only on the
 * first use of a pooled instance, then sets the aim point and a small starting pull. pull and
 * release both feed setPull, which lays out the body, arrow and sprite and stores the pixel points
 * used for drawing. release must follow a pull, since the shot velocity is the last pull vector.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.Assets;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.GameLayer;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.SkinId;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

/**
 * Bow with a kinematic body that never collides. setPull places the sprite, the nocked arrow and the
 * grip and tip points from one angle.
 */
public class Bow {

    public Player player;
    public Arrow arrow;

    public Body body;
    public ScaledImage sprite;
    public float halfWidth;
    public float halfHeight;
    public float bowLength = 60;
    public float headOffset;

    /**
     * Offsets along the bow axis in physics units, computed once in create: the nock, and half a
     * width behind and ahead of it.
     */
    public float backX;
    public float nockX;
    public float frontX;

    public int minPull = 10;
    public int maxPull = 30;
    public int minAngle = 5;
    public int maxAngle = 40;

    public int arrowLength = 30;

    public Vector2 aimPoint = MathUtil.vector2(0, 0);
    public Vector2 arrowPoint = MathUtil.vector2(0, 0);
    public Vector2 pullVector = MathUtil.vector2(0, 0);

    public Vector2 upperGrip;
    public Vector2 lowerGrip;
    public Vector2 tipPoint;
    public Vector2 tipEnd;

    /**
     * Converts pixels to physics units; pixelsPerMeter converts back, since 0.05 × 20 = 1.
     */
    private float scale = 0.05f;
    private float pixelsPerMeter = 20;

    private Vector2 scratch = MathUtil.vector2(0, 0);

    /**
     * Limits the vertical offset of to to twice the horizontal gap, and this changes to itself.
     * For from (0,0) and to (5,30), the gap is 5, dy is clamped from -30 to -10, and to.y becomes
     * 10.
     */
    static void aimStep(Vector2 from, Vector2 to, Vector2 out) {
        float range = Math.abs(from.x - to.x);

        float dy = MathUtils.clamp(from.y - to.y, -2 * range, 2 * range);

        to.y = from.y - dy;

        out.set(from.cpy().sub(to));
    }

    public static Bow create(Player player, Vector2 aim) {
        Bow bow = Pools.obtain(Bow.class);
        bow.player = player;

        // Sprite sizes and axis offsets survive pooling, so they are computed only for a fresh
        // instance; with bowLength 60 the nock sits at 3 units minus headOffset plus halfWidth.
        if (bow.sprite == null) {
            bow.sprite = new ScaledImage(player.skin.texturePath(SkinId.BOW_PART));
            bow.sprite.setOrigin(Align.center);
            bow.halfHeight = bow.sprite.getWidth() / 2 * bow.scale;
            bow.halfWidth = bow.sprite.getHeight() / 2 * bow.scale;
            bow.headOffset =
                Assets.getInstance()
                    .getImageSize("arrow.png")
                    .x
                    / 2
                    * bow.scale;
            bow.nockX = bow.bowLength * bow.scale - bow.headOffset + bow.halfWidth;
            bow.backX = bow.nockX - bow.halfWidth;
            bow.frontX = bow.nockX + bow.halfWidth;
        }

        if (bow.body == null) {
            BodyBuilder builder = PhysicsWorld.instance.newBodyBuilder();
            builder.type = BodyDef.BodyType.KinematicBody;
            builder = builder.setCircleRadius(bow.bowLength);
            builder.material.density = 1.0F;
            builder.material.friction = 1.0F;
            builder.material.restitution = 0.1F;
            // Category and mask 0 keep the bow body out of every collision.
            builder.categoryBits = 0;
            builder.maskBits = 0;
            bow.body = builder.build();
        }

        bow.aimPoint.set(aim);
        bow.pull(-0.1f * Player.signOf(player.right));

        bow.sprite.setColor(Color.WHITE);

        return bow;
    }

    public static void clearPool() {
        Pools.get(Bow.class).clear();

    }

    public void attachArrow() {
        // A new arrow is nocked only when none is held, so repeated calls do not create extra
        // arrows.
        if (arrow == null) {
            arrow = Arrow.create(player);
        }
    }

    public void setPull(Vector2 pos, float pull) {
        float angle = pos.angleRad();

        // The body sits on the aim point converted to physics units, and its angle is the
        // direction of pos.
        Vector2 normal = aimPoint.cpy().scl(scale);

        body.setTransform(normal, angle);

        // Pull is capped at arrowLength: a pull of 10 leaves the arrow 50 pixels (2.5 units) from
        // the body, and a pull of 40 leaves it 30 pixels (1.5 units) away.
        float draw = bowLength - Math.min(pull, arrowLength);
        draw *= scale;

        // getWorldVector returns a vector the body reuses, so each result here is copied before
        // add and scale.
        Vector2 arrowGlobal =
            body.getWorldVector(MathUtil.vector2(draw, 0)).cpy().add(normal);
        if (arrow != null) {
            arrow.body.setTransform(arrowGlobal.x, arrowGlobal.y, body.getAngle());
        }

        // arrowGlobal is scaled in place, so this must come after the arrow body is placed in
        // physics units.
        arrowPoint.set(arrowGlobal.scl(pixelsPerMeter));

        Vector2 grip = body.getWorldVector(MathUtil.vector2(nockX, 0)).cpy()
            .add(normal)
            .scl(pixelsPerMeter);

        sprite.setPosition(grip.x, grip.y, Align.center);
        sprite.setRotation(pos.angleDeg() - 90);

        // scratch is reused for every point; each result is copied before the next set.
        scratch.set(draw - headOffset, 0);
        tipPoint =
            body.getWorldVector(scratch).cpy().add(normal).scl(pixelsPerMeter);
        scratch.set(backX, -halfHeight);
        upperGrip =
            body.getWorldVector(scratch).cpy().add(normal).scl(pixelsPerMeter);
        scratch.set(backX, halfHeight);
        lowerGrip =
            body.getWorldVector(scratch).cpy().add(normal).scl(pixelsPerMeter);

        scratch.set(frontX, 0);
        tipEnd =
            body.getWorldVector(scratch).cpy().add(normal).scl(pixelsPerMeter);
    }

    public void pull(float d) {
        pullVector.set(d, 0);
        setPull(pullVector, pullVector.x);
    }

    public void release() {
        if (arrow != null) {
            Arrow shot = arrow;
            // The shot's velocity is the current pull vector, so it depends on the last pull call.
            Vector2 velocity = this.pullVector;
            shot.body.setActive(true);
            shot.body.setLinearVelocity(velocity);
            GameLayer layer = GameLayer.getInstance();
            // The listener receives the shot's x position in pixels.
            float shotX = shot.body.getPosition().x * 20.0F;
            if (layer.listener != null) {
                layer.listener.onBowShot(shotX);
            }

            // Clearing arrow lets attachArrow nock a new one.
            arrow = null;
        }

        // A pull of 0 returns the nock point to the full bow length, 3 units from the body.
        setPull(pullVector, 0);
    }
}
