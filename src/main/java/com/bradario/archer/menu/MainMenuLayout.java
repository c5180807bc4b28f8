/*
 * Builds the main menu entirely in its field initializers. Each part receives this group as both
 * layout and parent, stores the layout and adds itself, so declaration order sets the child and
 * drawing order.
 */
package com.bradario.archer.menu;

import com.badlogic.gdx.scenes.scene2d.Group;

public final class MainMenuLayout extends Group {

    /**
     * These run before the empty constructor body, so each part receives the group before its
     * construction finishes.
     */
    public TitleImage titleImage = new TitleImage(this, this);
    public PlayButton playButton = new PlayButton(this, this);

    public InfoButton infoButton = new InfoButton(this, this);

    public RatingButton ratingButton = new RatingButton(this, this);

    public ShopButton shopButton = new ShopButton(this, this);
    public HeartIcon heartIcon = new HeartIcon(this, this);
    public SoundButton soundButton = new SoundButton(this, this);
    public SideBar sideBar = new SideBar(this, this);
    public LoadingCat loadingCat = new LoadingCat(this, this);

    public MainMenuLayout() {

    }

}
