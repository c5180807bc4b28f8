/*
 * Runs one archery match as a scene2d group: it builds the hero and the opposing archers, steps
 * the Box2D world and turns arrow hits into damage, kills, scores and effects. The contact
 * listener only records arrow hits into contacts during a physics step, and updateWorld applies
 * them between substeps, when bodies may be changed. A kill goes through removeTarget, which
 * schedules a TurnAdvancer to replace the target. A hero death goes through onHeroDied, which
 * schedules nextTurnTask to save scores or rebuild the hero. Scores are EncodedCounter values read
 * through XorCodec, saved values come from GamePrefs, and disposeAll releases the pools, the
 * effects and every body of the world.
 */
package com.bradario.archer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Transform;
import com.badlogic.gdx.physics.box2d.WorldManifold;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.bradario.archer.actor.Aim;
import com.bradario.archer.actor.Arrow;
import com.bradario.archer.actor.BloodEffect;
import com.bradario.archer.actor.Bow;
import com.bradario.archer.actor.Enemy;
import com.bradario.archer.actor.Headshot;
import com.bradario.archer.actor.MedEffect;
import com.bradario.archer.actor.MedKit;
import com.bradario.archer.actor.Player;
import com.bradario.archer.actor.Ragdoll;
import com.bradario.archer.actor.ScorePopup;
import com.bradario.archer.actor.Wall;
import com.bradario.archer.util.BodyData;
import com.bradario.archer.util.EmptyContactListener;
import com.bradario.archer.util.EncodedCounter;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.Tag;
import com.bradario.archer.util.XorCodec;

public final class GameLayer extends Group {
    /**
     * Set by each constructor, so getInstance returns the layer built last.
     */
    private static GameLayer instance = null;
    /**
     * Skin for the AI opponent in spawnTarget; when null a default skin is used.
     */
    public SkinId heroSpec;
    /**
     * When set, createPlayer uses it instead of the skin saved in GamePrefs.heroSkin.
     */
    public SkinId heroSkinOverride;
    public Listener listener;
    public Enemy hero;
    public Array<Enemy> units;
    /**
     * Arrow hits recorded by the contact listener during a world step and consumed by updateWorld;
     * it holds at most one entry per arrow between clears.
     */
    public Array<BodyData> contacts = new Array<>();
    public PhysicsWorld world;
    public EncodedCounter heroScore;
    /**
     * Starts from the saved aimPoints and counts the hero's hits on the bird; in single-player
     * nextTurnTask writes it back.
     */
    public EncodedCounter enemyScore;
    public Box2DDebugRenderer box2dRenderer;
    /**
     * Side the hero spawns on; opponents are always spawned with the opposite value.
     */
    public boolean mirrored = false;
    GameStage scheduler;
    MedEffect flashEffect;
    Aim bird;
    public BloodEffect arrowTrail;
    /**
     * The world advances a fixed 1/30 s per updateWorld call whatever the frame delta, split into
     * 5 substeps of 1/150 s each.
     */
    float
            timeStep = 1 / 30f,
            subSteps = 5;
    ShapeRenderer debugRenderer;
    float spawnDelay = 3;
    float fastDelay = 0.3f;
    float slowDelay = 2f;
    /**
     * Delay before a TurnAdvancer runs after a kill: 3 s, or 2 s against the AI.
     */
    float currentDelay = spawnDelay;
    /**
     * Delay before nextTurnTask after the hero dies: 0.3 s, or 2 s against the AI.
     */
    float currentEndDelay = fastDelay;
    /**
     * Set only in single-player by onHeroDied, and checked by pending TurnAdvancers so they spawn
     * nothing more.
     */
    boolean gameOver = false;

    boolean aiOpponent = false;
    /**
     * Cap on live targets for the extra spawn that removeTarget adds on every tenth point.
     */
    private static int maxTargets = 2;

    {
        units = new Array<>();
        heroScore = new EncodedCounter();
        enemyScore = new EncodedCounter();
    }

    public GameLayer(GameStage scheduler, Listener listener, boolean aiOpponent, boolean noFriendlyFire, boolean mirrored) {
        instance = this;

        this.aiOpponent = aiOpponent;
        this.noFriendlyFire = noFriendlyFire;
        this.mirrored = mirrored;

        MathUtil.log("GameLayer create");
        this.scheduler = scheduler;
        this.listener = listener;
        world = new PhysicsWorld();
        // Box2D locks the world during a step, so hits are only recorded here and applied later in
        // updateWorld.
        world.world.setContactListener(new EmptyContactListener() {
            @Override
            public void beginContact(Contact contact) {
                final Arrow arrow;
                final Player player;
                Body bodyA = contact.getFixtureA().getBody();
                Body bodyB = contact.getFixtureB().getBody();
                Tag dataA = bodyDataOf(bodyA);
                Tag dataB = bodyDataOf(bodyB);
                // The arrow may be on either fixture of the contact.
                if (dataA != null && dataA.target instanceof Arrow) {
                    arrow = (Arrow) dataA.target;
                } else if (dataB != null && dataB.target instanceof Arrow) {
                    arrow = (Arrow) dataB.target;
                } else {
                    arrow = null;
                }
                dataA = bodyDataOf(bodyA);
                dataB = bodyDataOf(bodyB);
                if (dataA != null && dataA.target instanceof Player) {
                    player = (Player) dataA.target;
                } else if (dataB != null && dataB.target instanceof Player) {
                    player = (Player) dataB.target;
                } else {
                    player = null;
                }
                // Disabling the contact lets an active arrow pass through without a physical
                // response; damage and embedding come later from the recorded hit.
                if (arrow != null && arrow.body.isActive()) {
                    contact.setEnabled(false);
                    //don't hit yourself or player on the same side
                    if (player != null && (player == arrow.shooter || (arrow.shooter != hero && player != hero))) {
                        return;
                    }

                    final Body body = arrow.body == bodyA ? bodyB : bodyA;
                    // The manifold is reused for the next contact, so its points are copied.
                    WorldManifold manifold = contact.getWorldManifold();
                    final Vector2[] points = new Vector2[manifold.getNumberOfContactPoints()];
                    for (int i = 0; i < points.length; i++) points[i] = manifold.getPoints()[i].cpy();
                    // An arrow already recorded since the last clear is ignored, so touching
                    // several fixtures in one step counts as a single hit.
                    for (BodyData cc : contacts) {
                        if (cc.owner == arrow) {
                            return;
                        }
                    }
                    contacts.add(new BodyData(arrow, body, points));
                }

            }

        });
        box2dRenderer = new Box2DDebugRenderer();
        debugRenderer = new ShapeRenderer();
        debugRenderer.setAutoShapeType(true);
        createPlayer();
        // bird is still null during this first call, so the first target never brings a bird.
        spawnTarget();
        // Placed 80 px below the hero, so the hero must exist first.
        flashEffect = new MedEffect(hero.posX, hero.posY - 80);
        bird = new Aim();
        addActor(bird);
        arrowTrail = new BloodEffect();
        // Against the AI both the turn and the end-of-round delays use the 2 s value.
        if (aiOpponent) {
            currentDelay = slowDelay;
            currentEndDelay = slowDelay;
        }
        // Resumes the bird-hit count from the saved value.
        enemyScore.setValue(GamePrefs.aimPoints.getValue());
    }

    /**
     * Returns the Tag stored as the body's user data, or null for a body with other or no user
     * data.
     */
    private static Tag bodyDataOf(final Body body) {
        Tag data;
        if (body.getUserData() instanceof Tag) {
            data = (Tag) body.getUserData();
        } else {
            data = null;
        }
        return data;
    }

    public static GameLayer getInstance() {
        return instance;
    }

    /**
     * Builds the hero on the mirrored side with the override skin, else the saved skin parsed from
     * JSON, falling back to a default when that yields null; the half-transparent green backColor
     * marks the hero.
     */
    final void createPlayer() {
        hero = new Enemy();
        SkinId spec;
        if (heroSkinOverride == null) {
            spec = SkinId.fromJson(GamePrefs.heroSkin.getValue());
        } else {
            spec = heroSkinOverride;
        }
        if (spec != null) {
            hero.spawn(mirrored, spec);
        } else {
            hero.spawn(mirrored, SkinId.createDefault());
        }
        hero.backColor.set(new Color(0, 1, 0, 0.5f));
        addActor(hero.group);
    }

    /**
     * Adds one opponent on the side opposite the hero; in single-player it may also drop a med kit
     * and show the bird.
     */
    final void spawnTarget() {
        Enemy enemy;
        if (aiOpponent) {
            SkinId heroSpec;
            if (this.heroSpec == null) {
                heroSpec = SkinId.createDefault();
            } else {
                heroSpec = this.heroSpec;
            }
            enemy = new Enemy();
            enemy.spawn(mirrored ? false : true, heroSpec);
            units.add(enemy);
            addActor(enemy.group);
        } else {
            Vector2 location = Enemy.findSpawnPoint(units, !mirrored);
            // Above 5 points, read through XorCodec, new targets get random skins instead of the
            // default.
            SkinId spec = XorCodec.parseXorInt(heroScore.encoded) > 5 ? SkinId.createRandom() : SkinId.createDefault();
            enemy = new Enemy();
            enemy.init(location.x, location.y, !mirrored, spec);
            units.add(enemy);
            addActor(enemy.group);
            // Once the hero is dead, no med kit or bird is added.
            if (hero.dead) {
                return;
            }
            // A med kit can drop only while the hero is below full health, placed 50 px above the
            // new target.
            if (hero.health != Player.DEFAULT_HEALTH) {
                if (MedKit.rollDrop()) {
                    addActor(MedKit.create(enemy.posX, enemy.posY + 50));
                }
            }
            // The bird only reappears while inactive, and only on a roll below 20 from
            // randomInt(1, 100).
            if (bird != null && !bird.body.isActive() && MathUtil.randomInt(1, 100) < 20) {
                Aim aim = bird;
                final boolean right = mirrored ? false : true;
                final float screenX;
                if (right) {
                    // The bird lands on the opponent's side at least 100 px from the centre; with
                    // halfWidth 640 and halfHeight 360, x falls between 740 and 900.
                    screenX = MathUtil.randomInt((int) (GameStage.halfWidth + 100), (int) (GameStage.halfWidth + (GameStage.halfHeight - 100)));
                } else {
                    screenX = MathUtil.randomInt((int) (GameStage.halfWidth - (GameStage.halfHeight - 100)), (int) (GameStage.halfWidth - 100));
                }
                final float screenY = MathUtil.randomInt(100, (int) GameStage.halfHeight - 100);
                // Starts fully transparent and fades in over 0.5 s.
                aim.addAction(Actions.sequence(Actions.alpha(0.0F, 0.0F),
                        Actions.alpha(1.0F, 0.5F)));
                aim.body.setActive(true);
                // Pixels become world units at 0.05, that is 20 px per unit, so a screen x of 800
                // puts the body at 40.
                aim.body.setTransform(screenX * 0.05f, screenY * 0.05f, aim.body.getAngle());
                aim.effect.setPosition(screenX, screenY);
            }
        }
    }

    /**
     * Moves the archers to the other sides (the menu's side bar). Refused while an archer is down,
     * because a pending turn would rebuild it on the old side.
     */
    public boolean setFacing(boolean mirrored) {
        if (mirrored == this.mirrored || hero.dead || units.first().dead) {
            return false;
        }
        // Both sides are rebuilt from scratch, and units is cleared first so the new spawn point
        // is chosen without the old archers.
        hero.dispose();
        for (Enemy unit : units) {
            unit.dispose();
        }
        units.clear();
        this.mirrored = mirrored;
        createPlayer();
        spawnTarget();
        return true;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The batch is ended while ShapeRenderer draws, then begun again so the particles can use
        // it.
        batch.end();
        debugRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        debugRenderer.begin(ShapeRenderer.ShapeType.Line);
        // Health bars are drawn filled, then the debug shapes as outlines.
        debugRenderer.set(ShapeRenderer.ShapeType.Filled);
        debugRenderer.setColor(Color.BLACK);
        hero.drawBar(debugRenderer);
        for (Enemy unit : units) {
            unit.drawBar(debugRenderer);
        }
        debugRenderer.set(ShapeRenderer.ShapeType.Line);
        for (Enemy unit : units) {
            unit.drawDebug(debugRenderer);
        }
        hero.drawDebug(debugRenderer);
        debugRenderer.end();
        batch.begin();
        //явно обновляем эффект в области видимости
        MedEffect effect = this.flashEffect;
        // radius carries the delta stored by updateWorld; zeroing it after drawing keeps the
        // effect from advancing again when a frame is drawn without an update.
        effect.particles.draw(batch, effect.radius);
        flashEffect.radius = 0f;

        BloodEffect trail = this.arrowTrail;
        // arrowTrail.angle carries the delta in the same way.
        trail.particles.draw(batch, trail.angle);
        arrowTrail.angle = 0f;


    }

    /**
     * Called from updateWorld once per opponent death, since thrown guards against repeats.
     */
    public void removeTarget(Enemy target) {
        if (listener != null) {
            listener.onTargetRemoved();
        }
        // The replacement is scheduled in every mode; TurnAdvancer itself checks gameOver.
        scheduler.runAfterDelay(currentDelay, new TurnAdvancer(this, target));
        if (hero != null && !hero.dead && !aiOpponent) {
            heroScore.increment();
            int points = XorCodec.parseXorInt(heroScore.encoded);
            if (listener != null) {
                listener.onScore(points);
            }
            // The dying target stays in units until TurnAdvancer removes it, so at 10 points with
            // one target a second spawns now and the replacement makes two.
            if (XorCodec.parseXorInt(heroScore.encoded) % 10 == 0) {
                if (units.size < maxTargets) {
                    spawnTarget();
                }
            }
        }
    }

    /**
     * Per frame it syncs and culls arrows, updates limbs and aiming, runs the physics substeps
     * while applying recorded hits, then moves the hit-trail effect.
     */
    public void updateWorld(float delta) {
        Arrow.syncArrows();
        Arrow.cullArrows();
        MedKit.removeFallen();
        hero.updateLimbs();
        for (Enemy unit : units) {
            unit.updateLimbs();
        }
        if (!hero.dead) {

            // With noFriendlyFire the units are updated without being pointed at the hero.
            for (Enemy unit : units) {
                if (!noFriendlyFire) {
                    unit.setTarget(hero);
                }
                unit.update(delta);
            }
            //игрок будет целиться в врага
            if (aiOpponent) {
                if (!noFriendlyFire) {
                    // Against the AI the hero aims at the first unit while that unit is alive.
                    if (units.size != 0 && !units.first().dead) {
                        hero.setTarget(units.first());
                    }
                }
            }
            hero.update(delta);
        }

        // Hits recorded during substep k are applied at the start of substep k + 1, and hits from
        // the last substep wait for the next call.
        for (int i = 0; i < subSteps; i++) {
            for (BodyData dataRef : contacts) {
                final Arrow arrow = dataRef.owner;
                Body body = dataRef.body;
                Tag data = bodyDataOf(body);
                if (data != null) {
                    if (data.target instanceof Player) {
                        Player player = (Player) data.target;
                        // With noFriendlyFire, further hits on a dead player are skipped entirely.
                        if (noFriendlyFire && player.dead) {
                            continue;
                        }
                        if (dataRef.points.length > 0) {
                            // The trail is attached at the first contact point copied in
                            // beginContact.
                            arrowTrail.attach(body, dataRef.points[0]);
                        }
                        if (data.name == "head" && !player.dead && !aiOpponent) {
                            Headshot headshot = Headshot.create(player.posX + (player.right ? 100 : -100), player.posY);

                            addActor(headshot);
                        }
                        Player shooter = arrow.shooter;
                        // The ragdoll's head body takes headDamage and any other body takes
                        // damage; health is then clamped to 0..DEFAULT_HEALTH, and reaching 0
                        // releases the player.
                        if (player.ragdoll.head == body) {
                            player.health -= shooter.headDamage;
                        } else {
                            player.health -= shooter.damage;
                        }
                        player.health = MathUtils.clamp(player.health, 0, Player.DEFAULT_HEALTH);
                        if (player.health <= 0) {
                            player.release();
                        }
                        float shooterX = shooter.posX;
                        if (listener != null) {
                            listener.onGrunt(shooterX);
                        }
                        // thrown makes sure knockback, scoring and removal happen once per
                        // death, although several arrows or substeps may hit the dead player.
                        if (player.dead && !player.thrown) {
                            // The score popup appears only in single-player, for an opponent
                            // killed while the hero lives.
                            if (player != hero && !hero.dead && !aiOpponent) {
                                ScorePopup effect = ScorePopup.create(player.posX, player.posY);
                                addActor(effect);
                            }
                            // A 2000 force pushes the body in the direction the player faces.
                            float force = player.right ? 2000 : -2000;
                            body.applyForceToCenter(MathUtil.vector2(force, 0), true);
                            player.thrown = true;
                            // A dead opponent is scheduled for replacement, while a dead hero ends
                            // the round.
                            if (player != hero) {
                                removeTarget((Enemy) player);
                            } else {
                                onHeroDied();

                            }
                        }
                        // Runs for every hit, dead or alive, so each arrow ends up embedded in the
                        // struck body.
                        pushPlayerIntoArrow(body, arrow);
                        continue;
                    }
                    if (data.target instanceof MedKit) {
                        // Only the hero's arrows take a med kit, which is collected even if the
                        // hero is dead, but healing and the flash happen only while alive.
                        if (arrow.shooter == hero) {
                            if (!hero.dead) {
                                if (listener != null) {
                                    listener.onHeal();
                                }
                                hero.health = Player.DEFAULT_HEALTH;
                                flashEffect.particles.start();
                            }
                            ((MedKit) data.target).collect();
                            continue;
                        }
                    }
                    if (data.target instanceof Aim) {
                        // Only the living hero's arrows count on the bird.
                        if (arrow.shooter != hero || hero.dead) {
                            continue;
                        }
                        // The hit body's x in world units times 20 gives its pixel x for onHover.
                        float speed = body.getPosition().x * 20.0F;
                        if (listener != null) {
                            listener.onHover(speed);
                        }
                        enemyScore.increment();
                        int counter = XorCodec.parseXorInt(enemyScore.encoded);
                        if (listener != null) {
                            listener.onHit(counter);
                        }
                        Aim aim = bird;
                        aim.body.setActive(false);
                        aim.addAction(Actions.alpha(0.0F, 0.5F));
                        aim.effect.start();
                    }
                }
            }
            // Cleared before stepping, so the list only ever holds hits from the step about to
            // run.
            contacts.clear();
            world.world.step(timeStep / subSteps, 8, 3);
        }
        // Stores this frame's delta for draw, which advances the particles by it.
        flashEffect.radius = delta;
        BloodEffect trail = arrowTrail;
        trail.angle = delta;
        if (trail.body != null) {
            // держим эффект на точке попадания и направляем его по телу
            Vector2 position = trail.body.getPosition();
            // getWorldVector rotates the stored body-local offset into world space; adding the
            // body position gives the hit point, and 20 scales it to pixels.
            Vector2 worldPoint = trail.body.getWorldVector(trail.position);
            Vector2 offset = position.add(worldPoint);
            trail.particles.setPosition(offset.x * 20.0F, offset.y * 20.0F);
            // Each emitter points along that offset, keeping half the width of its current high
            // angle range as spread around it, while its low angle is fixed to the direction.
            float angle = worldPoint.angleDeg();
            Array<ParticleEmitter> emitters = trail.particles.getEmitters();
            for (int i = 0; i < emitters.size; i++) {
                ParticleEmitter.ScaledNumericValue value = emitters.get(i).getAngle();
                float spread = (value.getHighMax() - value.getHighMin()) / 2.0F;
                value.setHighMin(angle + spread);
                value.setHighMax(angle - spread);
                value.setLowMin(angle);
                value.setLowMax(angle);
            }
        }
        // отпускаем тело, когда все эмиттеры отработали
        ParticleEffect particles = trail.particles;
        int count = particles.getEmitters().size;
        boolean complete = true;
        for (int i = 0; i < count; i++) {
            ParticleEmitter emitter = particles.getEmitters().get(i);
            if (!emitter.isComplete()) {
                complete = false;
                break;
            }
        }
        // With no emitters the loop does not run and the body is released at once.
        if (complete) {
            trail.body = null;
        }
    }

    // прикрепляет копию формы стрелы к поражённому телу в текущем положении стрелы
    private void pushPlayerIntoArrow(final Body playerBody, final Arrow arrow) {
        PhysicsWorld physics = this.world;
        Transform bodyTransform = playerBody.getTransform();
        Transform arrowTransform = arrow.body.getTransform();
        // Will hold the arrow's pose in the body's frame: vals[0] and vals[1] the offset, vals[2]
        // and vals[3] the cosine and sine of the relative angle.
        Transform relative = new Transform();
        // A new vector, so the sub below changes only this copy of the position.
        Vector2 arrowPosition = new Vector2(arrowTransform.getPosition().x, arrowTransform.getPosition().y);
        Vector2 rotation = PhysicsWorld.inverseRotate(bodyTransform.getOrientation(), arrowTransform.getOrientation());
        relative.vals[2] = rotation.x;
        relative.vals[3] = rotation.y;
        Vector2 offset = PhysicsWorld.inverseRotate(bodyTransform.getOrientation(), arrowPosition.sub(bodyTransform.getPosition()));
        relative.vals[0] = offset.x;
        relative.vals[1] = offset.y;
        // Copies of the four template vertices, so the shared template is left as it is.
        Vector2[] vertices = {physics.arrowVertices[0].cpy(), physics.arrowVertices[1].cpy(),
                physics.arrowVertices[2].cpy(), physics.arrowVertices[3].cpy()};
        for (int i = 0; i < 4; i++) {
            Vector2 vertex = vertices[i];
            // Each vertex is moved from arrow space into the player body's space.
            vertex.set(relative.mul(vertex));
        }
        PolygonShape shape = new PolygonShape();
        shape.set(vertices);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = 1.0F;
        // Mask 0 matches no category, so the embedded copy never collides with anything.
        fixtureDef.filter.categoryBits = 8;
        fixtureDef.filter.maskBits = 0;
        // arrow.fixture keeps the new fixture, which belongs to the player body.
        arrow.fixture = playerBody.createFixture(fixtureDef);
        arrow.resetBody();
        arrow.setZIndex(0);
    }

    /**
     * Ends the round: in single-player gameOver stops pending TurnAdvancers, and nextTurnTask runs
     * after currentEndDelay.
     */
    public void onHeroDied() {
        if (listener != null) {
            listener.onRoundOver();
        }
        if (!aiOpponent) {
            gameOver = true;
        }
        scheduler.runAfterDelay(currentEndDelay, nextTurnTask);

    }

    /**
     * Pools and effects are released first, then every body is destroyed with its joints, and the
     * world last.
     */
    public void disposeAll() {
        Arrow.disposeAll();
        Bow.clearPool();
        Headshot.clearPool();
        MedKit.clearPool();
        Ragdoll.clearPool();
        Wall.clearPool();
        ScorePopup.clearPool();
        flashEffect.particles.dispose();
        bird.clearActions();
        bird.effect.dispose();
        arrowTrail.particles.dispose();
        debugRenderer.dispose();
        Array<Body> bodies = new Array<>();
        world.world.getBodies(bodies);
        // Walks backwards over a snapshot of the world's bodies.
        for (int i = bodies.size - 1; i >= 0; i--) {
            Body body = bodies.get(i);
            // Arrows stuck in the body are removed before the body is destroyed.
            Arrow.removeArrowsHitting(body);
            // Joints are gathered first because destroying one changes the joint list being
            // iterated.
            Array<Joint> joints = new Array<>();
            for (JointEdge edge : body.getJointList()) {
                joints.add(edge.joint);
            }
            for (Joint j : joints) {
                world.world.destroyJoint(j);
            }
            world.world.destroyBody(body);

        }
        world.world.dispose();
        MathUtil.log("GameLayer dispose");
    }


    /**
     * When true, units stop aiming at the hero, the hero stops aiming at the first unit in AI
     * mode, and hits on dead players are ignored.
     */
    private boolean noFriendlyFire = false;
    /**
     * Runs after the hero's death: against the AI the hero is rebuilt and the first unit's state
     * advanced; otherwise scores are saved, a new best is reported and submitted, and the round
     * ends. onTurnEnded fires in both cases.
     */
    private Runnable nextTurnTask = new Runnable() {
        @Override
        public void run() {
            if (aiOpponent) {
                hero.dispose();
                createPlayer();
                if (units.size > 0) {
                    units.first().state.a();
                }
            } else {
                if (!aiOpponent) {
                    GamePrefs.aimPoints.setValue(XorCodec.parseXorInt(enemyScore.encoded));
                    int points = GamePrefs.bestPoints.getValue();
                    //Если побит рекорд, вывести оповещение
                    if (XorCodec.parseXorInt(heroScore.encoded) > points) {
                        if (listener != null) {
                            listener.onNewBest();
                        }
                        GamePrefs.bestPoints.setValue(XorCodec.parseXorInt(heroScore.encoded));
                    }
                    ArcherGame game = ArcherGame.instance;
                    int best = GamePrefs.bestPoints.getValue();
                    // With no platform, the best score is only saved locally.
                    if (game.platform != null) {
                        game.platform.submitScore(best);
                    }
                    GamePrefs.save();
                }
                if (listener != null) {
                    listener.onRoundEnd();
                }
            }
            if (listener != null) {
                listener.onTurnEnded();
            }
        }
    };
}
