package a3;

/** The build's shortened keyframe value source of an animation. */
public class i0_2 {
}
