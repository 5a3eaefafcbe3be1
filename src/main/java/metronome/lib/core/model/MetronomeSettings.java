/*
 * Mutable holder for three ints, bpm, beats and beatUnit, which the constructor sets together and
 * which can then be read or replaced one at a time. No value is checked or bounded.
 */
package metronome.lib.core.model;

public class MetronomeSettings {
    private int bpm;
    private int beats;
    private int beatUnit;

    public MetronomeSettings(int bpm, int beats, int beatUnit) {
        this.bpm = bpm;
        this.beats = beats;
        this.beatUnit = beatUnit;
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public int getBeats() {
        return beats;
    }

    public void setBeats(int beats) {
        this.beats = beats;
    }

    public int getBeatUnit() {
        return beatUnit;
    }

    public void setBeatUnit(int beatUnit) {
        this.beatUnit = beatUnit;
    }
}
