/*
 * Implements a computer-controlled opponent on top of HealthBar, with its aim logic held in an
 * EnemyAi state built for this enemy. Each update runs the parent update. Then, if the AI has an
 * archer and a target and that archer is alive, it either advances an aim in progress or ticks the
 * AI cooldown. While aiming, the bow pull is interpolated toward the bow's pullVector, and the
 * arrow is released when the aim timer runs out. findSpawnPoint places new enemies apart from the
 * ones that already exist.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.bradario.archer.EnemyAi;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;

public final class Enemy extends HealthBar {

    public static final Color defaultTint = Color.WHITE;
    /**
     * Field initializers run after the HealthBar constructor, so EnemyAi.create receives an Enemy
     * whose superclass is already initialized.
     */
    public EnemyAi state = EnemyAi.create(this);

    /**
     * Picks x in a 300-wide strip starting 50 from center: true puts the strip right of center,
     * false left of it. y is 150..550. Example: halfWidth 400 gives 450..750 or 50..350. It makes
     * up to 11 tries to land at least 80 in x from every existing posX, then returns an
     * unchecked random point.
     */
    public static Vector2 findSpawnPoint(Array<Enemy> existingZombies, boolean isLeft) {
        final int delta = 50;
        int minX = (int) GameStage.halfWidth - 300 - delta;
        int maxX = (int) GameStage.halfWidth - delta;

        if (isLeft) {
            minX = (int) GameStage.halfWidth + delta;
            maxX = (int) GameStage.halfWidth + 300 + delta;
        }

        int maxY = 550;
        int minY = 150;

        Vector2 spawnPoint = new Vector2(0,0);

        // When the array is empty, the loop is skipped and an unchecked random point is returned
        // at once.
        if (existingZombies.size > 0) {
            int limit = 0;

            boolean pointAvailable;
            do {
                spawnPoint.set(MathUtil.randomInt(minX, maxX), MathUtil.randomInt(minY, maxY));
                pointAvailable = true;
                for (Enemy existingZombie : existingZombies) {
                    if (Math.abs(existingZombie.posX - spawnPoint.x) < 80) {
                        pointAvailable = false;
                        break;
                    }
                }
                if (pointAvailable) {
                    return spawnPoint;
                }
            } while (++limit <= 10);
        }
        spawnPoint = MathUtil.vector2(MathUtil.randomInt(minX, maxX), MathUtil.randomInt(minY, maxY));
        return spawnPoint;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        EnemyAi ai = state;
        if (ai.archer != null && ai.target != null && !ai.archer.dead) {
            if (ai.aiming) {
                ai.aimTimeLeft -= delta;
                // lerp's fraction is 1 - aimTimeLeft/aimDuration, so it rises from 0 to 1 as the
                // timer runs down. Example: duration 2 with 0.5 left gives 0.75, so power is 0.75
                // times pullVector.x.
                float power = MathUtil.lerp(0.0F, ai.archer.bow.pullVector.x, ai.aimTimeLeft, ai.aimDuration);
                float pullX = MathUtil.lerp(ai.pullStart.x, ai.archer.bow.pullVector.x, ai.aimTimeLeft, ai.aimDuration);
                float pullY = MathUtil.lerp(ai.pullStart.y, ai.archer.bow.pullVector.y, ai.aimTimeLeft, ai.aimDuration);
                // The pull vector goes from pullStart toward the bow's current pullVector, and
                // pullScale() scales the power.
                ai.archer.bow.setPull(MathUtil.vector2(pullX, pullY), power * ai.pullScale());
                ai.archer.updateAim();
                ai.archer.updateHead();
                // When the timer reaches zero or below, aiming is cleared first, then finishAim
                // runs, then the bow releases, all within the same update.
                if (ai.aimTimeLeft <= 0.0F) {
                    ai.aiming = false;
                    ai.finishAim();
                    ai.archer.bow.release();
                }
            } else {
                // The cooldown counts down only while no aim is in progress.
                ai.cooldown.update(delta);
            }
        }
    }

    /**
     * Until both a target and an archer are set on the AI, update does nothing after the HealthBar
     * update.
     */
    public final void setTarget(Player target) {
        state.target = target;
    }

}
