/*
 * Two states, ACTIVE then INACTIVE, so their ordinals are 0 and 1.
 */
package camera.encoder;

public enum ActiveState {
   ACTIVE,
   INACTIVE;
}
