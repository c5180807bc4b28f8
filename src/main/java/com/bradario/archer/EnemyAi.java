package com.bradario.archer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.bradario.archer.actor.Player;
import com.bradario.archer.util.Callback;
import com.bradario.archer.util.Cooldown;
import com.bradario.archer.util.MathUtil;

public final class Arrow {
  /**
   * phaseFrames is passed as the weights to pickWeighted, and the result is compared against the
   * state constants, so the order of this array ties each weight to a state.
   */
  static int stateDown = 0, stateStop = 1, stateUp = 2, stateHold = 3,
             pullFrames = 30, aimFrames = 30, holdFrames = 30, releaseFrames = 10, phaseFrames[] = {aimFrames, holdFrames, pullFrames, releaseFrames};
  
  public Player shooter;
  int state;
  private float airFriction = 0.05f;
  float launchPower = 20;
  private Vector2 gravity = MathUtil.vector2(0, -10);
  private float timeStep = 1 / 30f;
  /**
   * timeStep squared scales gravity.e; at 1/30 s that factor is 1/900.
   */
  float gravityStep = timeStep * timeStep * gravity.e;
  public Vector2 targetPoint = MathUtil.vector2(0, 0), velocity = MathUtil.vector2(0, 0);
  public boolean launched = false;
  float minPower = 0.5f, maxPower = 1f;
  public float power = minPower, displayPower = minPower;
  public Cooldown delayTimer = new Cooldown(1, new Callback() {
    @Override
    public void onFire() {
      // A new state is drawn, weighted by phaseFrames, every time the cooldown fires.
      state = MathUtil.pickWeighted(phaseFrames);
      
      if (state == stateUp) {
        Vector2 testVec = shooter.limbs.handBody.b().a().a(
              launchPower);
        testVec.b(0, 100);
        targetPoint.a(testVec);
      } else if (state == stateDown) {
        Vector2 testVec = shooter.limbs.headBody.b().a().a(
              launchPower);
        testVec.b(0, -100);
        targetPoint.a(testVec);
      } else if (state == stateStop) {
        // Built as a new Array from limbs.bodies, so edits to finger leave the shooter's own array
        // as it is.
        Array<Body> finger = new Array<Body>(shooter.limbs.bodies);
        finger.b(shooter.limbs.handBody, true);
        
        Body selected = finger.e();
        targetPoint.a(
              selected.b().a().a(launchPower));
      } else if (state == stateHold) {
        Body selected = shooter.limbs.handBody;
        targetPoint.a(
              selected.b().a().a(launchPower));
      }
      
      velocity.a(gameScreen.bow.bowBody);
      
      // computeAngle yields only a sign, so it picks the side the angle points to.
      float traj = MathUtil.randomFloat(gameScreen.bow.minAngle, gameScreen.bow.maxAngle) * computeAngle();
      
      gameScreen.bow.setAngle(traj);
      stepTrajectory();
      
      // stepTrajectory divides by bowBody.d, so it runs again after each setPull changes that
      // value.
      gameScreen.bow.setPull(gameScreen.bow.bowBody, gameScreen.bow.bowBody.d * computeAngle());
      stepTrajectory();
      
      gameScreen.bow.setPull(gameScreen.bow.bowBody, gameScreen.bow.bowBody.d * computeAngle());
      gameScreen.bow.setPull(velocity, 0);
      
      launched = true;
      gameScreen.bow.release();
    }
  });
  public Player gameScreen;
  
  public static Arrow create(Player screen) {
    return new Arrow(screen);
  }
  
  private Arrow(Player screen) {
    gameScreen = screen;
    randomizePower();
  }
  
  public void syncPower() {
    displayPower = power;
  }
  
  public void randomizePower() {
    power = MathUtil.randomFloat(minPower, maxPower);
    
    displayPower = power;
  }
  
  // derives the vertical component of the bow's aim from the offset between hand and target
  final void stepTrajectory() {
    // Float division: if bowBody.d is zero, or normX is zero below, the result is Infinity or NaN,
    // not an exception.
    float normX = (targetPoint.d - gameScreen.bow.hand.d) * airFriction /
        (timeStep * gameScreen.bow.bowBody.d);
        
    float normY = ((targetPoint.e - gameScreen.bow.hand.e) * airFriction - 0.5f *
                   (normX * normX + normX) * gravityStep) / normX;
                   
    // 30 equals 1 / timeStep.
    gameScreen.bow.bowBody.e = normY * 30;
  }
  
  public int computeAngle() {
    // The cast truncates toward zero first, so a gap smaller than 1 becomes 0 before the sign is
    // taken.
    return MathUtil.sign((int) (shooter.positionX - gameScreen.bow.shoulder.d));
  }
}
