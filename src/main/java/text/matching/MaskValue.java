package text.matching;

/**
 * Declares an int value and an int mask, each read through its own getter.
 */
public interface MaskValue {
    int getValue();

    int getMask();
}
