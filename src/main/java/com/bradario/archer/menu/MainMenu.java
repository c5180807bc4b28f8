package com.bradario.archer.menu;

import com.badlogic.gdx.f.a.e;
import com.bradario.archer.util.GameStage;

public final class MainMenu extends e {

    public GameHud hud;
    public FpsLabel fpsLabel;
    public CenteredLabel titleLabel;
    public PauseButton pauseButton;
    public PauseMenu pauseMenu;
    public GameOverPanel gameOverPanel;

    //need to initialize it first
    public ScorePanel scorePanel = new ScorePanel(this);

    public MainMenu() {
        b(hud = new GameHud());
        fpsLabel = new FpsLabel(this);
        titleLabel = new CenteredLabel(this);
        pauseButton = new PauseButton(this);
        pauseMenu = new PauseMenu(this);
        gameOverPanel = new GameOverPanel(this);

        // scorePanel is placed before hud because hud's position is read from scorePanel.
        scorePanel.a(GameStage.worldWidth - 20f, GameStage.worldHeight - 20f, 18);

        hud.a(scorePanel.a(1), scorePanel.b(4) - 10f, 2);

    }

}
