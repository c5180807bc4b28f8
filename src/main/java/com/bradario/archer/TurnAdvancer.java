/*
 * Created by GameLayer.removeTarget for each kill and run by the scheduler after currentDelay,
 * working directly on the layer's units, hero and listener.
 */
package com.bradario.archer;

import com.bradario.archer.actor.Enemy;

/**
 * Выполняется после задержки: убирает сражённую цель, создаёт следующую и начинает новый ход.
 */
final class TurnAdvancer implements Runnable {
    public Enemy target;
    final GameLayer owner;

    public TurnAdvancer(GameLayer owner, Enemy target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // gameOver means the hero already died in single-player, so nothing is spawned.
        if (owner.gameOver) {
            return;
        }
        if (target != null) {
            owner.units.removeValue(target, true);
            target.dispose();
            target = null;
        }
        owner.spawnTarget();
        if (owner.aiOpponent) {
            owner.hero.state.a();
        }
        if (owner.listener != null) {
            owner.listener.onTurnStart();
        }
    }
}
