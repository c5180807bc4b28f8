/*
 * Builds the online lobby: three centered text buttons, each on a dark half-transparent holder,
 * plus a back image, all added to the shared GameStage when the screen is shown. Each button calls
 * ArcherGame.instance.platform only when a platform is set, and Quick Game then locks every
 * control so no second request or exit can start. The static showNetGame switches to a
 * NetGameScreen built from the two given strings. The constructor must run before show, since show
 * relies on the stage and text style it stores.
 */
package com.bradario.archer.netgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

public final class LobbyScreen extends ScreenAdapter {

    /**
     * Points to the most recently constructed lobby; it is assigned in the constructor, so it
     * stays null until one exists.
     */
    public static LobbyScreen instance;
    Drawable upDrawable;
    Drawable downDrawable;
    TextButtonStyle skin;
    TextButton quickGameButton;

    TextButton invitePlayersButton;

    TextButton showInvitesButton;

    BackButton assets;
    GameStage stage;
    ScaledImage backButton;

    public LobbyScreen(GameStage gameStage) {
        this.upDrawable = MathUtil.createSwatch(Color.LIGHT_GRAY, 10, 10).getDrawable();
        this.downDrawable = MathUtil.createSwatch(Color.WHITE, 10, 10).getDrawable();
        // The style has no background drawables, only the small font; show sets its font color to
        // white before any button is built.
        this.skin = new TextButtonStyle(null, null, null, Assets.getInstance().getSmallFont());
        instance = this;
        this.stage = gameStage;
    }

    private TextButton createButton(String text, float x, float y, ClickListener listener) {
        TextButton result = new TextButton(text, skin);

        // The doubling uses the label's preferred size as the base, e.g. 80x20 becomes 160x40.
        // Sizing must come before the centered setPosition, because Align.center places the button
        // by its current size; reversing the two would shift it off center by half the growth.
        result.setSize(result.getWidth() * 2, result.getHeight() * 2);

        result.setPosition(x, y, Align.center);
        result.addListener(listener);
        return result;
    }

    /**
     * postRunnable defers the screen change to the libGDX render thread on a later frame, so this
     * can be called from any thread; the level is read from ArcherGame.instance only when the
     * runnable runs.
     */
    public static void showNetGame(final String first,final  String second) {
        MathUtil.log("sLobby:showNetGame()");

        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                ArcherGame.changeScreen(new NetGameScreen(ArcherGame.instance.level, first, second));
            }
        });

    }

    @Override
    public void show() {
        MathUtil.log("LobbyScreen show");
        Gdx.input.setInputProcessor(stage);
        stage.addActor(assets = BackButton.create());
        skin.fontColor = Color.WHITE;
        // backButton is only assigned later in this method, but it is set before any click can
        // reach this listener. Buttons are changed only when a platform is set.
        quickGameButton = createButton("Quick Game", GameStage.halfWidth, GameStage.halfHeight + 100f, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MathUtil.log("Quick Game");
                if (ArcherGame.instance.platform != null) {
                    ArcherGame.instance.platform.startQuickGame();
                    // Disable all buttons
                    quickGameButton.setTouchable(Touchable.disabled);
                    backButton.setTouchable(Touchable.disabled);
                    invitePlayersButton.setTouchable(Touchable.disabled);
                    showInvitesButton.setTouchable(Touchable.disabled);
                }
            }
        });

        // Buttons are centered horizontally and spaced 100 world units apart: Quick Game sits
        // above center, this one at center, and Show Invites below.
        invitePlayersButton = createButton("Invite Players", GameStage.halfWidth, GameStage.halfHeight, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MathUtil.log("Invite Players");

                if (ArcherGame.instance.platform != null) {
                    ArcherGame.instance.platform.invitePlayers();
                }
            }
        });

        showInvitesButton = createButton("Show Invites", GameStage.halfWidth, GameStage.halfHeight - 100f, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MathUtil.log("Show Invites");
                if (ArcherGame.instance.platform != null) {
                    ArcherGame.instance.platform.showInvitations();
                }
            }
        });

        // One shared black tint at half alpha; setColor multiplies the holder image, darkening it
        // behind each label.
        Color shade = new Color(0f, 0f, 0f, 0.5f);
        // All holders take their size from quickGameButton, so the three backgrounds match even if
        // the labels differ in width; the height is 1.3 times the button's to leave a margin.
        // Holders are added before the buttons so the stage draws them underneath.
        ScaledImage holder = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10, quickGameButton.getWidth(), quickGameButton.getHeight() * 1.3f);
        holder.setPosition(quickGameButton.getX(Align.center), quickGameButton.getY(Align.center), Align.center);
        holder.setColor(shade);
        stage.addActor(holder);

        holder = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10, quickGameButton.getWidth(), quickGameButton.getHeight() * 1.3f);
        holder.setPosition(invitePlayersButton.getX(Align.center), invitePlayersButton.getY(Align.center), Align.center);
        holder.setColor(shade);
        stage.addActor(holder);

        holder = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10, quickGameButton.getWidth(), quickGameButton.getHeight() * 1.3f);
        holder.setPosition(showInvitesButton.getX(Align.center), showInvitesButton.getY(Align.center), Align.center);
        holder.setColor(shade);
        stage.addActor(holder);

        stage.addActor(quickGameButton);
        stage.addActor(invitePlayersButton);
        stage.addActor(showInvitesButton);

        stage.addActor(backButton = new ScaledImage("back_button.png"));
        // Anchored by its top-left corner, 20 units in from the top-left of the world.
        backButton.setPosition(20, GameStage.worldHeight - 20, Align.topLeft);
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ArcherGame.changeScreen(ScreenType.MAIN_MENU);
            }
        });
    }

    /**
     * Draws and updates nothing itself.
     */
    @Override
    public void render(float delta) {

    }

    /**
     * Only logs; the actors added in show are not removed here.
     */
    @Override
    public void hide() {
        MathUtil.log("LobbyScreen hide");
    }


}
