/*
 * Runs a two-player turn-based archery match over the network. Local touches aim and fire the
 * local archer and are mirrored to the opponent as 10-byte packets. Incoming packets sit in a ring
 * of Packet slots, and render() handles at most one per frame to drive the remote archer. Startup
 * moves through phases: after a 4-second delay each side sends a ready signal, answers the other's
 * ready with its skin part counts, and then fades out the loading screen. Turns alternate through
 * canShoot: the shooter's timer, or the end of its arrow's flight, sends a can-move packet, and
 * receiving one hands the turn over.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.GameLayer;
import com.bradario.archer.GamePrefs;
import com.bradario.archer.Listener;
import com.bradario.archer.SkinId;
import com.bradario.archer.SoundManager;
import com.bradario.archer.actor.Arrow;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.actor.Enemy;
import com.bradario.archer.dialog.ShopDialog;
import com.bradario.archer.ui.LoadingScreen;
import com.bradario.archer.util.Callback;
import com.bradario.archer.util.Cooldown;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class NetGameScreen extends ScreenAdapter implements Listener {
    /*
    Размер кольцевой очереди входящих сообщений.
     */
    final byte queueSize = 50;
    /**
     * Set by the constructor and cleared in hide(), so the screen is reachable statically only
     * while it is in use.
     */
    public static NetGameScreen current = null;
    public ShopDialog dialog;
    /**
     * Размер передаваемого пакета в байтах
     */
    final int packetSize = 10;
    /**
     * Игровой уровень
     */
    GameLayer gameLayer;
    /**
     * Only one of the two holders bounces at a time to show whose turn it is; see
     * updateShopButtons().
     */
    ScaledImage leftShopHolder, rightShopHolder;
    Label heroKillsLabel,
            enemyKillsLabel;
    /*
    Сторона героя определяется сравнением хэшей имён игроков.
     */
    boolean heroOnLeft = true,
            canShoot = false,
            shotDragged = false;
    /**
     * Фаза игры
     */
    int phase = GamePhase.INIT;
    /**
     * Turn timer of 5 seconds. When it fires, the local turn ends: shooting is blocked, the
     * tracked arrow is dropped, a numbered can-move packet tells the opponent to take over, and
     * both ring indices go back to 0 before the holders are updated. The reset comes after
     * sending, so the 'C' packet still carries the old send index.
     */
    Cooldown shootTimer = new Cooldown(5f, new Callback() {
        @Override
        public void onFire() {
            canShoot = false;
            target = null;
            sendMessage('C', 0, 0, true);
            resetSendIndex();
            updateShopButtons();
        }
    });
    /*
    Количество убийств, совершённых героем
     */
    int heroKills = 0;
    /*
    Количество убийств, совершённых противником
     */
    int enemyKills = 0;

    /*
    Точки для расчета угол с которым полетит выстрел
     */
    Vector2 downPos = new Vector2(),
            dragPos = new Vector2();

    /*
    Имена игроков для подписей
     */
    private String heroName = "", enemyName = "";

    /*
    Стрела, выпущенная героем в текущем ходе
     */
    Arrow target = null;

    /**
     * Invisible 2000 by 2000 input area added in show(); its listener turns touches into aim and
     * shot messages.
     */
    Group stage;
    BackButton backButtonActor;
    /*
    Сигналы, которые будет получать от одной стороны на другую.
     */
    private final char C_SHOOT_BEGIN = 'B',
            C_SHOOT_DRAG = 'D',
            C_SHOOT_END = 'E',
            R_READY = 'R',
            R_CAN_MOVE = 'C';
    /*
    Кнопка выхода
     */
    ScaledImage backButton;
    /**
     * Используется для отрисовки базовых фигур
     */
    ShapeRenderer shapeRenderer;
    /**
     * Экран ожидания, скрывается при старте игры
     */
    LoadingScreen hud;
    /*
    Перед стартом нужно понять готов ли противник к бою
     */
    boolean skinPending = false;
    /*
    Стиль подписей
     */
    Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.getInstance().getSmallFont(),
            Color.BLACK);
    /*
     Индекс следующего отправляемого пакета (кольцевой счётчик).
      */
    byte sendIndex = 0;
    /*
    Индекс обрабатываемого сообщения.
     */
    public byte processIndex = 0;

    /**
     * Ring of incoming messages read by render() at processIndex. The slots are only created at
     * the end of show() by initPackets(), so render() depends on show() having run first.
     */
    public Packet[] packets = new Packet[queueSize];
    GameStage gameStage;

    /**
     * Registers the instance as current before show() runs, and fixes the side, and so the first
     * turn, from the two names.
     */
    public NetGameScreen(GameStage g, String hero, String enemy) {
        current = this;

        gameStage = g;
        heroName = hero;
        enemyName = enemy;
        // Each side hashes the names in the opposite order, so exactly one side gets true and
        // shoots first. Equal hashes fall back to the names' order.
        heroOnLeft = hero.hashCode() != enemy.hashCode() ? hero.hashCode() < enemy.hashCode() : hero.compareTo(enemy) < 0;
    }

    /**
     * Advances a ring index: 48 gives 49 and 49 wraps to 0, which keeps every index inside the 50
     * slots set by queueSize.
     */
    private static byte getNextIndex(byte index) {
        return (byte) (index >= 49 ? 0 : index + 1);
    }

    /**
     * Returns +0.2 for a position left of the screen middle and -0.2 otherwise; onBowShot negates
     * the result, while the other sound hooks use it as is.
     */
    private static float zoomAmount(float v) {
        return v < GameStage.halfWidth ? 0.2f : -0.2f;
    }

    /**
     * Used only for log lines; any id without a case logs as "???".
     */
    private static String getMessageName(char messageId) {
        String msg = "???";
        switch (messageId) {
            case 'B':
                msg = "SHOOT_BEGIN";
                break;
            case 'D':
                msg = "SHOOT_DRAG";
                break;
            case 'E':
                msg = "SHOOT_END";
                break;
            case 'R':
                msg = "READY";
                break;
            case 'S':
                msg = "SKIN";
                break;
            case 'C':
                msg = "CAN_MOVE";
                break;
        }
        return msg;
    }

    @Override

    public void show() {
        MathUtil.log("NetGameScreen show");
        ArcherGame.instance.showBanner();
        // Touches go to gameStage, where the input group and the back button receive them.
        Gdx.input.setInputProcessor(gameStage);
        SoundManager.getInstance().stopMusic();

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setAutoShapeType(true);
        gameStage.addActor(backButtonActor = BackButton.create());
        gameStage.addActor(this.gameLayer = new GameLayer(gameStage, this, true, true, heroOnLeft));

        // Это поле для обработки перемещения для выстрела
        stage = new Group();
        stage.setSize(2000, 2000);

        gameStage.addActor(stage);
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The down point is the start of the aim vector, and it is sent with a sequence
                // index so the opponent can replay it.
                downPos.set(x, y);
                gameLayer.hero.aiming = true;
                sendMessage(C_SHOOT_BEGIN, downPos.x, downPos.y, true);
                MathUtil.log(">>> hero sendShootBegin down: " + downPos);
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                dragPos.set(x, y);
                gameLayer.hero.setAimPoints(downPos, dragPos);
                // Drag updates go out unnumbered (index -1). The receiving switch has no case for
                // 'D', so on that side they are only marked handled.
                sendMessage(C_SHOOT_DRAG, dragPos.x, dragPos.y, false);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                dragPos.set(x, y);
                // The arrow is captured before the shot so that render() can end the turn early
                // once this arrow's body is no longer active.
                target = gameLayer.hero.bow.arrow;

                gameLayer.hero.setAimPoints(downPos, dragPos);
                gameLayer.hero.shootRequested = true;
                sendMessage(C_SHOOT_END, dragPos.x, dragPos.y, true);
                MathUtil.log(">>> hero sendShootEnd drag: " + dragPos);
                // Blocks further input for this turn through handle(); cleared when the next
                // can-move packet arrives.
                shotDragged = true;
            }

            @Override
            public boolean handle(Event event) {
                // Filtering here stops every listener method above from running: touches count
                // only while playing, during the local turn, and before a shot has been released.
                if (phase != GamePhase.PLAYING || !canShoot || shotDragged) {
                    return false;
                }
                super.handle(event);
                return true;
            }
        });

        gameStage.addActor(backButton = new ScaledImage("back_button.png"));
        backButton.setPosition(GameStage.halfWidth, GameStage.worldHeight - 20, Align.top);
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Asks for confirmation before switching to the menu.
                dialog.show("Exit?", new Runnable() {
                    @Override
                    public void run() {
                        ArcherGame.changeScreen(ScreenType.MENU);
                    }
                });
            }
        });

        // Each holder spans 80% of half the world width, with the back button's height.
        float holdersWidth = GameStage.halfWidth * 0.8f;
        gameStage.addActor(leftShopHolder = new ScaledImage("shop_holder.png", 20, 20, 20, 20, holdersWidth, backButton.getHeight()));
        gameStage.addActor(rightShopHolder = new ScaledImage("shop_holder.png", 20, 20, 20, 20, holdersWidth, backButton.getHeight()));

        heroKillsLabel = new Label("", labelStyle);
        heroKillsLabel.setAlignment(Align.center);
        enemyKillsLabel = new Label("", labelStyle);
        enemyKillsLabel.setAlignment(Align.center);

        gameStage.addActor(heroKillsLabel);
        gameStage.addActor(enemyKillsLabel);

        gameStage.addActor(dialog = new ShopDialog());
        dialog.setPosition(GameStage.halfWidth, GameStage.halfHeight);

        gameStage.addActor(hud = new LoadingScreen());

        // The local skin goes to heroSkinOverride and to the local player. The remote skin arrives later
        // in an 'S' packet.
        SkinId heroSkin = SkinId.fromJson(GamePrefs.heroSkin.getValue());

        // A stored skin that cannot be read falls back to the default.
        if (heroSkin == null) {
            heroSkin = SkinId.createDefault();
        }

        MathUtil.log("GameLayer:setDefEnemykin: " + (heroSkin != null));
        gameLayer.heroSkinOverride = heroSkin;
        gameLayer.hero.setSide(gameLayer.heroSkinOverride);

        // The left player starts with canShoot true, so it takes the first turn. Each label sits
        // 40 units in from the edge of its holder's side and is vertically centred on that holder.
        if (heroOnLeft) {
            canShoot = true;

            heroKillsLabel.setAlignment(Align.right);
            enemyKillsLabel.setAlignment(Align.left);

            leftShopHolder.setPosition(GameStage.worldWidth - 20, GameStage.worldHeight - 20, Align.topRight);
            rightShopHolder.setPosition(20, GameStage.worldHeight - 20, Align.topLeft);
            heroKillsLabel.setPosition(GameStage.worldWidth - 40, leftShopHolder.getY(Align.center), Align.center);
            enemyKillsLabel.setPosition(40, rightShopHolder.getY(Align.center), Align.center);

        } else {
            canShoot = false;

            heroKillsLabel.setAlignment(Align.left);
            enemyKillsLabel.setAlignment(Align.right);

            leftShopHolder.setPosition(20, GameStage.worldHeight - 20, Align.topLeft);
            rightShopHolder.setPosition(GameStage.worldWidth - 20, GameStage.worldHeight - 20, Align.topRight);
            heroKillsLabel.setPosition(40, leftShopHolder.getY(Align.center), Align.center);
            enemyKillsLabel.setPosition(GameStage.worldWidth - 40, rightShopHolder.getY(Align.center), Align.center);
        }

        updateShopButtons();
        updateKillLabels();
        // After 4 seconds INIT becomes STARTING; render() then sends the ready signal.
        gameStage.runAfterDelay(4, new Runnable() {
            @Override
            public void run() {
                phase = GamePhase.STARTING;
            }
        });

        initPackets();
    }

    /**
     * Only the slot at processIndex is checked, so incoming messages are handled strictly in index
     * order, one per frame. Then the startup phases advance, the world updates, and the turn timer
     * runs.
     */
    @Override
    public void render(float delta) {

        // Обрабатываем не больше одного сообщения за кадр
        if (!packets[processIndex].handled) {

            Packet packet = packets[processIndex];
            MathUtil.log("processIndex: " + processIndex + " msgId: " + getMessageName((char) packet.data[0]));
            byte[] data = packet.data;
            char what = (char) data[0];
            // Bytes 2-5 hold x with the high byte first. Masking with 0xff stops sign extension;
            // for example, byte -128 becomes 128 before the shift. The int is then turned back
            // into the float bits written by sendMessage.
            float x = Float.intBitsToFloat(
                    (data[2] & 0xff) << 24 |
                            (data[3] & 0xff) << 16 |
                            (data[4] & 0xff) << 8 |
                            data[5] & 0xff
            );
            float y = Float.intBitsToFloat(
                    (data[6] & 0xff) << 24 |
                            (data[7] & 0xff) << 16 |
                            (data[8] & 0xff) << 8 |
                            data[9] & 0xff
            );

            switch (what) {
                case C_SHOOT_BEGIN:

                    // Only the down point is stored; getHero() starts aiming only while its
                    // state.d() holds.
                    remoteShootBegin.set(x, y);

                    if (getHero() != null && getHero().state.d()) {
                        getHero().aiming = true;
                    }
                    break;
                case R_CAN_MOVE:
                    // The opponent has ended its turn: the local side gets the full timer again,
                    // may shoot once more, and restarts both ring indices.
                    canShoot = true;
                    shotDragged = false;
                    shootTimer.remaining = shootTimer.interval;
                    resetSendIndex();
                    updateShopButtons();
                    break;
                case C_SHOOT_END:

                    // Replays the remote shot from the stored begin point and this end point.
                    remoteShootEnd.set(x, y);

                    if (getHero() != null && getHero().state.d()) {
                        getHero().setAimPoints(remoteShootBegin, remoteShootEnd);
                        getHero().shootRequested = true;
                    }

                    break;
                case R_READY:
                    // Сигнал передать противнику свой скин.
                    SkinId skinId = gameLayer.hero.skin;

                    // Replies to the opponent's ready signal with this side's skin, putting one
                    // part count per byte in bytes 2-8, each count cast to byte.
                    sendBuffer[0] = 'S';
                    sendBuffer[1] = sendIndex;
                    sendIndex = getNextIndex(sendIndex);

                    sendBuffer[2] = (byte) skinId.getCount(SkinId.HEAD_PART);
                    sendBuffer[3] = (byte) skinId.getCount(SkinId.BODY_PART);
                    sendBuffer[4] = (byte) skinId.getCount(SkinId.LOWER_ARM_PART);
                    sendBuffer[5] = (byte) skinId.getCount(SkinId.UPPER_ARM_PART);
                    sendBuffer[6] = (byte) skinId.getCount(SkinId.LOWER_LEG_PART);
                    sendBuffer[7] = (byte) skinId.getCount(SkinId.UPPER_LEG_PART);
                    sendBuffer[8] = (byte) skinId.getCount(SkinId.BOW_PART);

                    ArcherGame.instance.sendMessage(sendBuffer, true);
                    // The loading screen lifts as soon as the opponent's ready arrives, not when
                    // its skin packet does.
                    skinPending = true;
                    break;
                case 'S':

                    // Rebuilds the opponent's skin from the seven part counts, with the last two
                    // arguments fixed at 0, and applies it to getHero().
                    SkinId remoteSkin = new SkinId(
                            data[2],
                            data[3],
                            data[4],
                            data[5],
                            data[6],
                            data[7],
                            data[8],
                            0, 0);

                    MathUtil.log("GameLayer:setDefHeroSkin: true");
                    gameLayer.heroSpec = remoteSkin;
                    Enemy hero = getHero();
                    hero.setSide(gameLayer.heroSpec);

                    break;
            }

            // The slot is marked handled even for ids without a case, so those messages are simply
            // skipped.
            packet.handled = true;
            processIndex = getNextIndex(processIndex);
        }

        // Runs once, because the phase moves on right after the ready signal is sent.
        if (phase == GamePhase.STARTING) {
            sendMessage(R_READY, 0, 0, true);
            phase = GamePhase.WAITING_SKIN;
        }
        // Fades the loading screen over 0.5 s and then hides it. The timer bar below is drawn only
        // once the screen is invisible, that is, after the fade ends.
        if (phase == GamePhase.WAITING_SKIN && skinPending) {

            AlphaAction fadeAction = Actions.alpha(0.0F, 0.5F);
            VisibleAction hideAction = Actions.action(VisibleAction.class);
            hideAction.setVisible(false);
            hud.addAction(Actions.sequence(fadeAction, hideAction));
            phase = GamePhase.PLAYING;
            skinPending = false;
        }

        gameLayer.updateWorld(delta);

        // The turn timer runs only during the local turn and pauses while either unit's busy flag
        // is set.
        if (phase == GamePhase.PLAYING
                && canShoot
                && !gameLayer.hero.busy
                && !getHero().busy) {
            shootTimer.update(delta);

            // Полоса оставшегося времени хода
            if (!hud.isVisible()) {
                float x = gameLayer.hero.posX;
                float y = gameLayer.hero.posY + 150;
                // Fraction of the turn left. For example, 2.5 of 5 seconds gives 0.5, so the green
                // fill is 75 of the bar's 150 units, growing from its left edge.
                float ratio = shootTimer.remaining / shootTimer.interval;
                float width = 150;
                float height = 25;
                float border = 4;

                Batch batch = gameStage.getBatch();
                // Uses the stage batch's projection so the bar is drawn in world coordinates, 150
                // units above the hero.
                shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
                // Заливка
                shapeRenderer.setColor(Color.GREEN);
                shapeRenderer.begin(ShapeType.Filled);
                shapeRenderer.rect(x - width / 2f, y - height, width * ratio, height);

                // Линии
                shapeRenderer.setColor(Color.BLACK);
                shapeRenderer.rectLine(x - width / 2f, y, x + width / 2f, y, border);
                shapeRenderer.rectLine(x - width / 2f, y - height, x + width / 2f, y - height, border);
                shapeRenderer.rectLine(x - width / 2f, y, x - width / 2f, y - height, border);
                shapeRenderer.rectLine(x + width / 2f, y, x + width / 2f, y - height, border);

                shapeRenderer.end();

            }

            // Once the tracked arrow's body goes inactive, the turn ends at once by calling the
            // timer's callback directly. That callback clears target, so this runs once per shot.
            if (null != target && !target.body.isActive()) {
                // Завершаем ход досрочно
                shootTimer.remaining = 0;
                if (shootTimer.callback != null) {
                    shootTimer.callback.onFire();
                }
            }
        }
    }

    /**
     * leftShopHolder is always placed on the local side (positions swap in show()), so the bounce
     * marks whose turn it is.
     */
    final void updateShopButtons() {
        // Clearing actions and resetting the color stops the previous bounce before a new one
        // starts.
        leftShopHolder.clearActions();
        rightShopHolder.clearActions();

        leftShopHolder.setColor(Color.WHITE);
        rightShopHolder.setColor(Color.WHITE);

        if (canShoot) {
            MathUtil.bounce(leftShopHolder);
        } else {
            MathUtil.bounce(rightShopHolder);
        }
    }

    private void updateKillLabels() {
        heroKillsLabel.setText(heroName + "\nkills: " + heroKills);
        enemyKillsLabel.setText(enemyName + "\nkills: " + enemyKills);
    }

    /**
     * Аннулируем все индексы
     */
    final void resetSendIndex() {
        // Both counters restart at 0 at each turn hand-over: on the side giving up the turn in the
        // timer callback, and on the side taking it in the can-move case.
        processIndex = 0;
        sendIndex = 0;
    }

    @Override
    public void hide() {
        MathUtil.log("NetGameScreen hide");
        // Tears down what show() created, including the ShapeRenderer, and clears current so the
        // static reference ends with the screen.
        gameLayer.remove();
        gameLayer.disposeAll();
        ArcherGame.instance.leaveRoom();
        current = null;
        ArcherGame.instance.hideBanner();
        shapeRenderer.dispose();
    }

    /*
    Упаковывает id и координаты в пакет и отправляет его
     */
    final void sendMessage(char id, float x, float y, boolean submitData) {
        // Packet layout: byte 0 is the id, byte 1 the sequence index or -1, bytes 2-5 and 6-9 the
        // raw bits of x and y, high byte first. For example, x = 1.0f has bits 0x3F800000 and is
        // sent as 3F 80 00 00.
        sendBuffer[0] = (byte) id;
        int xi = Float.floatToIntBits(x);
        int yi = Float.floatToIntBits(y);

        // Only numbered messages advance sendIndex; the same flag is passed on to
        // ArcherGame.sendMessage.
        if (submitData) {
            sendBuffer[1] = sendIndex;
            MathUtil.log("heroSendIndex: " + sendIndex + " id: " + getMessageName(id));
            sendIndex = getNextIndex(sendIndex);
        } else {
            sendBuffer[1] = -1;
        }

        sendBuffer[2] = (byte) (xi >> 24);
        sendBuffer[3] = (byte) (xi >> 16);
        sendBuffer[4] = (byte) (xi >> 8);
        sendBuffer[5] = (byte) xi;

        sendBuffer[6] = (byte) (yi >> 24);
        sendBuffer[7] = (byte) (yi >> 16);
        sendBuffer[8] = (byte) (yi >> 8);
        sendBuffer[9] = (byte) yi;

        ArcherGame.instance.sendMessage(sendBuffer, submitData);
    }

    @Override
    public void onScore(int value) {

    }

    @Override
    public void onRoundEnd() {
        ArcherGame.instance.leaveRoom();
        ArcherGame.changeScreen(ScreenType.MENU);
    }

    @Override
    public void onBowShot(float volume) {
        // The sign is flipped compared with onGrunt and onHover.
        SoundManager.getInstance().setBowShootVolume(-zoomAmount(volume));
    }

    @Override
    public void onHit(int countDiff) {

    }

    @Override
    public void onGrunt(float volume) {
        SoundManager.getInstance().setGruntVolume(zoomAmount(volume));
    }

    @Override
    public void dispose() {

    }

    @Override
    public void onHover(float volume) {
        SoundManager.getInstance().setHoverVolume(zoomAmount(volume));
    }

    @Override
    public void onHeal() {
        SoundManager.getInstance().playHeal();
    }

    @Override
    public void onNewBest() {
        SoundManager.getInstance().playGameOver();
    }

    @Override
    public void onTargetRemoved() {
        // Kill counts only go up and are shown on the labels straight away.
        heroKills++;
        MathUtil.log("### heroKills: " + heroKills);
        updateKillLabels();
    }

    @Override
    public void onRoundOver() {
        // Each onRoundOver counts one kill for the opponent.
        enemyKills++;
        MathUtil.log("### enemyKills: " + enemyKills);
        updateKillLabels();
    }

    @Override
    public void onTurnEnded() {
        applyHeroTint();
    }

    @Override
    public void onTurnStart() {
        applyHeroTint();
    }

    /**
     * Both units go back to the default tint at each turn start and turn end.
     */
    private void applyHeroTint() {
        gameLayer.hero.tint = Enemy.defaultTint;
        getHero().tint = Enemy.defaultTint;
    }


    public final Enemy getHero() {
        // The opponent's archer is taken to be the first unit of the layer.
        return gameLayer.units.first();
    }

    /*
    Заполняет очередь пустыми пакетами
     */
    private void initPackets() {
        // Each new Packet starts with handled set to true, so the ring begins empty for render().
        for (int i = 0; i < packets.length; i++) {
            packets[i] = new Packet(this);
        }
    }

    /*
    Точки выстрела, полученные от противника
     */
    public Vector2 remoteShootBegin = new Vector2();
    public Vector2 remoteShootEnd = new Vector2();
    /*
    Буфер отправки, переиспользуется для каждого пакета.
     */
    byte sendBuffer[] = new byte[packetSize];
}
