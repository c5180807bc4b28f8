// Stand-in for the engine's InputEvent.Type (own code written from the game's calls; not the engine's source).
package com.badlogic.gdx.f.a;

public enum g { touchDown, touchUp, touchDragged, enter, exit }
