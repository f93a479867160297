/*
 * An empty class that declares no fields or methods.
 */
package tw.draridor.lib.game;

public class BaseSprite {
}
