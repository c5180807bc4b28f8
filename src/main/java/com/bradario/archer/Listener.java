package com.bradario.archer;

/**
 * Events of the play layer (GameLayer, TurnAdvancer, Bow) to the screen that owns it. The layer
 * may have no listener (the menu's demo duel), so every caller checks for null.
 */
public interface Listener {
    /** Solo: the hero's kill count changed. */
    void onScore(int score);

    /** The hero's arrow hit the bird: the aim points changed. */
    void onHit(int aimPoints);

    /** An arrow left a bow at x (pixels). */
    void onBowShot(float shotX);

    /** An archer was hit; x (pixels) of the one who shot. */
    void onGrunt(float shooterX);

    /** The bird was hit at x (pixels). */
    void onHover(float birdX);

    /** The hero's arrow took a med kit. */
    void onHeal();

    /** A target (or the opponent) died. */
    void onTargetRemoved();

    /** The hero died. */
    void onRoundOver();

    /** The hero's death has been dealt with; against the AI the hero is back. */
    void onTurnEnded();

    /** The next target (or the opponent again) has come. */
    void onTurnStart();

    /** Solo: the round beat the best score. */
    void onNewBest();

    /** Solo: the round is over and the scores are saved. */
    void onRoundEnd();
}
