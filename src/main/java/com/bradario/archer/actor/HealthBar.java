/*
 * Player variant that owns a pooled Wall placed 95 pixels below its position and draws a health
 * bar over that wall with a ShapeRenderer. init picks the fill colour from the skin, drawBar sizes
 * the bar from the wall's half extents and current health, and dispose returns the wall to its
 * pool.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.SkinId;

public class HealthBar extends Player {

    Wall wall;
    Color fillColor = Color.WHITE;
    public Color backColor = new Color(1.0F, 0.0F, 0.0F, 0.5F);
    public boolean showHealthBar = true;

    @Override
    public void init(float x, float y, boolean facing, SkinId id) {
        super.init(x, y, facing, id);
        wall = Wall.create(posX, posY - 95);
        // the fill colour follows the skin's platform colour index
        Color color;
        switch (skin.getCount(SkinId.PLATFORM_PART)) {
            case 0:
                color = Color.BLACK;
                break;
            case 1:
                color = Color.WHITE;
                break;
            case 2:
                color = Color.YELLOW;
                break;
            case 3:
                color = Color.BLUE;
                break;
            case 4:
                color = Color.GRAY;
                break;
            default:
                color = Color.BLACK;
                break;
        }
        fillColor = color;
    }

    @Override
    public void drawDebug(ShapeRenderer renderer) {
        super.drawDebug(renderer);
    }

    public void drawBar(ShapeRenderer renderer) {
        if (showHealthBar) {
            // The cast avoids integer division; at half of DEFAULT_HEALTH the ratio is 0.5 and,
            // with a half width of 40, the fill is 40 of 80 pixels wide.
            float healthRatio = (float) health / DEFAULT_HEALTH;
            float barWidth = wall.width;
            float barHeight = wall.height;
            // The bar is centred on the wall body, converted from physics units to pixels.
            Vector2 barPos = wall.body.getPosition().cpy().scl(20.0F);
            float x = barPos.x;
            float y = barPos.y;
            //draw back
            if (health > 0) {
                // The red backing, 2 pixels larger on each side, is drawn only while health is
                // above 0 and shrinks along with the fill.
                renderer.setColor(backColor);
                renderer.rect(x - barWidth - 2, y - barHeight - 2, 2 * barWidth * healthRatio + 4, 2 * barHeight + 4);
            }
            //draw fill
            renderer.setColor(fillColor);
            renderer.rect(x - barWidth, y - barHeight, healthRatio * 2 * barWidth, 2 * barHeight);

            //draw border
            renderer.setColor(Color.BLACK);
            renderer.rectLine(x - barWidth, y + barHeight, x + barWidth, y + barHeight, 4);
            renderer.rectLine(x - barWidth, y - barHeight, x + barWidth, y - barHeight, 4);
            renderer.rectLine(x - barWidth, y - barHeight, x - barWidth, y + barHeight, 4);
            renderer.rectLine(x + barWidth, y - barHeight, x + barWidth, y + barHeight, 4);

            // Leaves the renderer in filled mode and white for whatever draws next.
            renderer.set(ShapeType.Filled);
            renderer.setColor(Color.WHITE);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        Wall bar = wall;
        // Deactivated before pooling; Wall.create reactivates it on reuse.
        bar.body.setActive(false);
        Pools.free(bar);
    }
}
