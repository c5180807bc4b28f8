package com.bradario.archer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import com.bradario.archer.actor.Player;
import com.bradario.archer.util.Callback;
import com.bradario.archer.util.Cooldown;
import com.bradario.archer.util.MathUtil;

public final class EnemyAi {
  /**
   * phaseFrames is passed as the weights to pickWeighted, and the result is compared against the
   * state constants, so the order of this array ties each weight to a state.
   */
  static int stateDown = 0, stateStop = 1, stateUp = 2, stateHold = 3,
             pullFrames = 30, aimFrames = 30, holdFrames = 30, releaseFrames = 10, phaseFrames[] = {aimFrames, holdFrames, pullFrames, releaseFrames};
  
  public Player target;
  int state;
  private float airFriction = 0.05f;
  float launchPower = 20;
  private Vector2 gravity = MathUtil.vector2(0, -10);
  private float timeStep = 1 / 30f;
  /**
   * timeStep squared scales gravity.y; at 1/30 s that factor is 1/900.
   */
  float gravityStep = timeStep * timeStep * gravity.y;
  public Vector2 targetPoint = MathUtil.vector2(0, 0), pullStart = MathUtil.vector2(0, 0);
  public boolean aiming = false;
  float minPower = 0.5f, maxPower = 1f;
  public float aimDuration = minPower, aimTimeLeft = minPower;
  public Cooldown cooldown = new Cooldown(1, new Callback() {
    @Override
    public void onFire() {
      // A new state is drawn, weighted by phaseFrames, every time the cooldown fires.
      state = MathUtil.pickWeighted(phaseFrames);
      
      if (state == stateUp) {
        Vector2 testVec = target.ragdoll.torso.getPosition().cpy().scl(
              launchPower);
        testVec.add(0, 100);
        targetPoint.set(testVec);
      } else if (state == stateDown) {
        Vector2 testVec = target.ragdoll.head.getPosition().cpy().scl(
              launchPower);
        testVec.add(0, -100);
        targetPoint.set(testVec);
      } else if (state == stateStop) {
        // Built as a new Array from ragdoll.joints, so edits to finger leave the target's own array
        // as it is.
        Array<Body> finger = new Array<Body>(target.ragdoll.joints);
        finger.removeValue(target.ragdoll.torso, true);
        
        Body selected = finger.random();
        targetPoint.set(
              selected.getPosition().cpy().scl(launchPower));
      } else if (state == stateHold) {
        Body selected = target.ragdoll.torso;
        targetPoint.set(
              selected.getPosition().cpy().scl(launchPower));
      }
      
      pullStart.set(archer.bow.pullVector);
      
      // pullScale yields only a sign, so it picks the side the angle points to.
      float traj = MathUtil.randomFloat(archer.bow.minAngle, archer.bow.maxAngle) * pullScale();
      
      archer.bow.pull(traj);
      stepTrajectory();
      
      // stepTrajectory divides by pullVector.x, so it runs again after each setPull changes that
      // value.
      archer.bow.setPull(archer.bow.pullVector, archer.bow.pullVector.x * pullScale());
      stepTrajectory();
      
      archer.bow.setPull(archer.bow.pullVector, archer.bow.pullVector.x * pullScale());
      archer.bow.setPull(pullStart, 0);
      
      aiming = true;
      archer.bow.attachArrow();
    }
  });
  public Player archer;
  
  public static EnemyAi create(Player screen) {
    return new EnemyAi(screen);
  }
  
  private EnemyAi(Player screen) {
    archer = screen;
    finishAim();
  }
  
  public void a() {
    aimTimeLeft = aimDuration;
  }
  
  public void finishAim() {
    aimDuration = MathUtil.randomFloat(minPower, maxPower);
    
    aimTimeLeft = aimDuration;
  }

  public boolean d() {
    return !aiming && !archer.dead;
  }
  
  // derives the vertical component of the bow's aim from the offset between hand and target
  final void stepTrajectory() {
    // Float division: if pullVector.x is zero, or normX is zero below, the result is Infinity or NaN,
    // not an exception.
    float normX = (targetPoint.x - archer.bow.arrowPoint.x) * airFriction /
        (timeStep * archer.bow.pullVector.x);
        
    float normY = ((targetPoint.y - archer.bow.arrowPoint.y) * airFriction - 0.5f *
                   (normX * normX + normX) * gravityStep) / normX;
                   
    // 30 equals 1 / timeStep.
    archer.bow.pullVector.y = normY * 30;
  }
  
  public int pullScale() {
    // The cast truncates toward zero first, so a gap smaller than 1 becomes 0 before the sign is
    // taken.
    return MathUtil.sign((int) (target.posX - archer.bow.aimPoint.x));
  }
}
