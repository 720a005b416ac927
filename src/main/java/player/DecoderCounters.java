package player;

/** A decoder's counters. */
public class DecoderCounters {
}
