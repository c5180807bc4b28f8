package com.bradario.archer.netgame;

import com.badlogic.gdx.f.a.b.o;
import com.badlogic.gdx.f.a.b.p;
import com.badlogic.gdx.f.a.c.e;
import com.badlogic.gdx.f.a.k;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.v;
import com.bradario.archer.ArcherGame;
import com.bradario.archer.Assets;
import com.bradario.archer.actor.BackButton;
import com.bradario.archer.util.GameStage;
import com.bradario.archer.util.MathUtil;
import com.bradario.archer.util.ScaledImage;

/**
 * Lobby for network games with three centred buttons and a back image. Constructing it replaces
 * the static instance, so that field always points at the latest lobby.
 */
public final class LobbyScreen extends v {

    public static LobbyScreen instance;
    com.badlogic.gdx.f.a.c.g upDrawable;
    com.badlogic.gdx.f.a.c.g downDrawable;
    p skin;
    o quickGameButton;

    o invitePlayersButton;

    o showInvitesButton;

    BackButton assets;
    GameStage stage;
    ScaledImage backButton;

    public LobbyScreen(GameStage gameStage) {
        this.upDrawable = MathUtil.createSwatch(b.t, 10, 10).r;
        this.downDrawable = MathUtil.createSwatch(b.c, 10, 10).r;
        this.skin = new p(Assets.getInstance().getSmallFont());
        this.instance = this;
        this.stage = gameStage;
    }

    private o createButton(String text, float x, float y, e listener) {
        o result = new o(text, skin);

        // Both values read from the freshly built button are doubled and set back, e.g. 80 and 30
        // become 160 and 60.
        result.c(result.j_2 * 2, result.k_2 * 2);

        result.a(x, y, 1);
        result.a(listener);
        return result;
    }

    /**
     * The screen change is wrapped in a Runnable and handed off rather than run here.
     * ArcherGame.instance.level is read when the Runnable runs, not when this is called.
     */
    public static void showNetGame2(final String first,final  String second) {
        MathUtil.log("sLobby:showNetGame()");

        com.badlogic.gdx.h.a.a(new Runnable() {
            @Override
            public void run() {
                ArcherGame.instance.changeScreen(new NetGameScreen(ArcherGame.instance.level, first, second));
            }
        });

    }

    @Override
    public void a() {
        MathUtil.log("LobbyScreen show");
        com.badlogic.gdx.h.d.a(stage);
        stage.a(assets = BackButton.create());
        skin.n = b.c;
        // backButton is only assigned later in this method, but it is set before any click can
        // reach this listener. Buttons are changed only when a platform is set.
        quickGameButton = createButton("Quick Game", GameStage.halfWidth, GameStage.halfHeight + 100f, new e() {
            @Override
            public void b() {
                MathUtil.log("Quick Game");
                if (ArcherGame.instance.platform != null) {
                    ArcherGame.instance.platform.startQuickGame();
                    // Disable all buttons
                    quickGameButton.e_3 = k.b;
                    backButton.e_3 = k.b;
                    invitePlayersButton.e_3 = k.b;
                    showInvitesButton.e_3 = k.b;
                }
            }
        });

        invitePlayersButton = createButton("Invite Players", GameStage.halfWidth, GameStage.halfHeight, new e() {
            @Override
            public void b() {
                MathUtil.log("Invite Players");

                if (ArcherGame.instance.platform != null) {
                    ArcherGame.instance.platform.invitePlayers();
                }
            }
        });

        showInvitesButton = createButton("Show Invites", GameStage.halfWidth, GameStage.halfHeight - 100f, new e() {
            @Override
            public void b() {
                MathUtil.log("Show Invites");
                if (ArcherGame.instance.platform != null) {
                    ArcherGame.instance.platform.showInvitations();
                }
            }
        });

        // One shade instance is shared by all three holders. Every holder takes its size from
        // quickGameButton, so with a height of 60 each holder is 78 tall.
        b shade = new b(0f, 0f, 0f, 0.5f);
        ScaledImage holder = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10, quickGameButton.j_2, quickGameButton.k_2 * 1.3f);
        holder.a(quickGameButton.a(1), quickGameButton.b(1), 1);
        holder.a(shade);
        stage.a(holder);

        holder = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10, quickGameButton.j_2, quickGameButton.k_2 * 1.3f);
        holder.a(invitePlayersButton.a(1), invitePlayersButton.b(1), 1);
        holder.a(shade);
        stage.a(holder);

        holder = new ScaledImage("textbutton_holder.png", 10, 10, 10, 10, quickGameButton.j_2, quickGameButton.k_2 * 1.3f);
        holder.a(showInvitesButton.a(1), showInvitesButton.b(1), 1);
        holder.a(shade);
        stage.a(holder);

        // Holders are positioned from the buttons, so the buttons must exist before the holders
        // are built.
        stage.a(quickGameButton);
        stage.a(invitePlayersButton);
        stage.a(showInvitesButton);

        stage.a(backButton = new ScaledImage("back_button.png"));
        // Placed 20 units in from the left edge and 20 below worldHeight.
        backButton.a(20, GameStage.worldHeight - 20, 10);
        backButton.a(new e() {
            @Override
            public void b() {
                ArcherGame.changeScreen(ScreenType.MAIN_MENU);
            }
        });
    }

    @Override
    public void a(float delta) {

    }

    @Override
    public void c() {
        MathUtil.log("LobbyScreen hide");
    }


}
