// Stand-in for the AndEngine game engine (not served by any registry): it keeps state and draws nothing.
package org.andengine.audio.sound;

/** Stands in for the audio device too: a loaded sound effect that plays nothing. */
public class Sound {
}
