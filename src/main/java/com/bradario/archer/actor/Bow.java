package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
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

    private float scale = 0.05f;
    private float pixelsPerMeter = 20;

    private Vector2 scratch = MathUtil.vector2(0, 0);

    /**
     * Limits the vertical offset of to to twice the horizontal gap, and this changes to itself.
     * For fr (0,0) and to (5,30), the gap is 5, dy is clamped from -30 to -10, and to.e becomes
     * 10.
     */
    static void aimStep(Vector2 fr, Vector2 to, Vector2 out) {
        float range = Math.abs(fr.d - to.d);

        float dy = MathUtils.a(fr.e - to.e, -2 * range, 2 * range);

        to.e = fr.e - dy;

        out.a(fr.a().b(to));
    }

    public static Bow create(Player player, Vector2 aim) {
        Bow bow = Pools.b(Bow.class);
        bow.player = player;

        if (bow.sprite == null) {
            bow.sprite = new ScaledImage(player.skin.texturePath(SkinId.BOW_PART));
            bow.sprite.f();
            // Height comes from the texture width and width from its height. Keep this pairing
            // with backX, nockX and frontX.
            bow.halfHeight = bow.sprite.j_2 / 2 * bow.scale;
            bow.halfWidth = bow.sprite.k_2 / 2 * bow.scale;
            bow.headOffset =
                Assets.getInstance()
                    .getImageSize("arrow.png")
                    .d
                    / 2
                    * bow.scale;
            // With bowLength 60 (3 units), a 40 px wide arrow (headOffset 1) and a 20 px high
            // sprite (halfWidth 0.5): nockX is 2.5, backX is 2 and frontX is 3.
            bow.nockX = bow.bowLength * bow.scale - bow.headOffset + bow.halfWidth;
            bow.backX = bow.nockX - bow.halfWidth;
            bow.frontX = bow.nockX + bow.halfWidth;
        }

        if (bow.body == null) {
            BodyBuilder builder = PhysicsWorld.instance.newBodyBuilder();
            builder.type = com.badlogic.gdx.physics.box2d.b.KinematicBody;
            builder = builder.setCircleRadius(bow.bowLength);
            builder.material.density = 1.0F;
            builder.material.friction = 1.0F;
            builder.material.restitution = 0.1F;
            // Category and mask 0 keep the bow body out of every collision.
            builder.categoryBits = 0;
            builder.maskBits = 0;
            bow.body = builder.build();
        }

        bow.aimPoint.a(aim);
        // Start with a tiny pull whose sign follows the facing, so the first aim already has a
        // direction.
        bow.pull(-0.1f * Player.signOf(player.right));

        bow.sprite.a(Color.c);

        return bow;
    }

    public static void clearPool() {
        Pools.a(Bow.class).d.d();

    }

    public void attachArrow() {
        if (arrow == null) {
            arrow = Arrow.create(player);
        }
    }

    public void setPull(Vector2 pos, float pull) {
        float angle = pos.e();

        Vector2 normal = aimPoint.a().a(scale);

        body.a(normal, angle);

        // Pull is capped at arrowLength. At full pull, 60 - 30 gives 30 px, which is 1.5 units.
        float draw = bowLength - Math.min(pull, arrowLength);
        draw *= scale;

        Vector2 arrowGlobal =
            body.c(MathUtil.vector2(draw, 0)).a().c(normal);
        if (arrow != null) {
            // The arrow body follows the bow only while an arrow is nocked.
            arrow.body.a(arrowGlobal.d, arrowGlobal.e, body.c());
        }

        arrowPoint.a(arrowGlobal.a(pixelsPerMeter));

        Vector2 grip = body.c(MathUtil.vector2(nockX, 0)).a()
            .c(normal)
            .a(pixelsPerMeter);

        sprite.a(grip.d, grip.e, 1);
        sprite.c(pos.d() - 90);

        scratch.a(draw - headOffset, 0);
        tipPoint =
            body.c(scratch).a().c(normal).a(pixelsPerMeter);
        scratch.a(backX, -halfHeight);
        upperGrip =
            body.c(scratch).a().c(normal).a(pixelsPerMeter);
        scratch.a(backX, halfHeight);
        lowerGrip =
            body.c(scratch).a().c(normal).a(pixelsPerMeter);

        scratch.a(frontX, 0);
        tipEnd =
            body.c(scratch).a().c(normal).a(pixelsPerMeter);
    }

    public void pull(float d) {
        pullVector.a(d, 0);
        setPull(pullVector, pullVector.d);
    }

    public void release() {
        if (arrow != null) {
            Arrow shot = arrow;
            // The shot's velocity is the current pull vector, so it depends on the last pull call.
            Vector2 velocity = this.pullVector;
            shot.body.b(true);
            shot.body.a(velocity);
            GameLayer layer = GameLayer.getInstance();
            float shotX = shot.body.b().d * 20.0F;
            if (layer.listener != null) {
                layer.listener.onBowShot(shotX);
            }

            // Clearing the arrow lets the next attachArrow create a new one. The bow is then
            // re-aimed with no pull.
            arrow = null;
        }

        setPull(pullVector, 0);
    }
}
