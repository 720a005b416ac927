package codec;

/** An event of a video renderer. */
public class RenderEvent {
}
