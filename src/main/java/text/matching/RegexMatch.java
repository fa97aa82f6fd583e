package text.matching;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * One regex match: its text, groups and index range, plus next(), which gives the following match
 * or null.
 */
public interface RegexMatch {
    String getValue();

    List<String> getGroups();

    RegexMatch next();

    IntRange getRange();
}
