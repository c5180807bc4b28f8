/*
 * Groups the in-game overlay: HUD, FPS label, title label, pause button, pause menu, game-over
 * panel and score panel. Most parts add themselves to this group in their constructors. The score
 * panel sits 20 in from the top-right corner, and the HUD hangs 10 below it, centred under it.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.bradario.archer.util.GameStage;

public final class MainMenu extends Group {

    public GameHud hud;
    public FpsLabel fpsLabel;
    public CenteredLabel titleLabel;
    public PauseButton pauseButton;
    public PauseMenu pauseMenu;
    public GameOverPanel gameOverPanel;

    //need to initialize it first
    public ScorePanel scorePanel = new ScorePanel(this);

    public MainMenu() {
        addActor(hud = new GameHud());
        fpsLabel = new FpsLabel(this);
        titleLabel = new CenteredLabel(this);
        pauseButton = new PauseButton(this);
        pauseMenu = new PauseMenu(this);
        gameOverPanel = new GameOverPanel(this);

        scorePanel.setPosition(GameStage.worldWidth - 20f, GameStage.worldHeight - 20f, Align.topRight);

        hud.setPosition(scorePanel.getX(Align.center), scorePanel.getY(Align.bottom) - 10f, Align.top);

    }

}
