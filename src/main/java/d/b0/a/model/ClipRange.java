/*
 * Holds a labelled time span as start and end milliseconds.
 */
package d.b0.a.model;

public class ClipRange {
    public int startMs;
    public int endMs;

    public String label;
}
