/*
 * Pooled static box body used as a platform; create builds the body once per pooled instance, then
 * moves and reactivates it on every call.
 */
package com.bradario.archer.actor;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.utils.Pools;
import com.bradario.archer.BodyBuilder;
import com.bradario.archer.PhysicsWorld;
import com.bradario.archer.util.Tag;

/**
 * Pooled static box body; its half extents also size a player's health bar.
 */
public class Wall {
    public Body body;
    public float width;
    public float height;


    public static Wall create(float x, float y) {
        Wall wall = Pools.obtain(Wall.class);
        if (wall.body == null) {
            // Half extents in pixels, set only together with the first body so they stay paired
            // with its shape.
            wall.width = 40;
            wall.height = 10;

            PhysicsWorld physics = PhysicsWorld.instance;
            BodyBuilder builder = physics.newBodyBuilder();
            builder.type = BodyDef.BodyType.StaticBody;
            builder = builder.setMaterial(physics.defaultMaterial);
            // Category bit 4, with mask bit 2.
            builder.categoryBits = 4;
            builder.maskBits = 2;
            wall.body = builder
                    .setPosition(x, y)
                    .setBoxSize(wall.width, wall.height)
                    .build();

            wall.body.setUserData(Tag.of(wall, "wall"));
        }
        // Every call teleports the body, converting pixels to units at 0.05, and reactivates it,
        // since HealthBar.dispose deactivates it before pooling.
        wall.body.setTransform(x * 0.05F, y * 0.05F, 0);
        wall.body.setActive(true);
        return wall;
    }

    public static void clearPool() {

        Pools.get(Wall.class).clear();
    }
}
