/*
 * Adapts a Matcher that has just found a match in input to the RegexMatch interface. The value,
 * groups and range are read live from that matcher. next() never advances this matcher: it builds
 * a fresh matcher over the same input, searches from the end of the current match and wraps the
 * hit in a new instance, so earlier instances keep their results.
 */
package text.matching;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.collections.AbstractList;
import kotlin.ranges.IntRange;

public final class JavaRegexMatch implements RegexMatch{

    /**
     * Must already hold a successful match; group, start and end throw IllegalStateException
     * otherwise.
     */
    public final Matcher matcher;
    public final CharSequence input;
    /**
     * Built on first call to getGroups and then reused.
     */
    public List<String> groups;
    public JavaRegexMatch(Matcher matcher, CharSequence input){
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public String getValue(){
        String string = matcher.group();
        Intrinsics.checkNotNullExpressionValue(string, "matchResult.group()");
        return string;
    }

    @Override
    public List<String> getGroups() {
        if (this.groups == null) {
            this.groups = (List<String>)(new AbstractList(){
                    public final boolean contains(String v){
                       return super.contains(v);
                    }

                    // Non-String arguments return false without searching.
                    public final boolean contains(Object v){
                        return v instanceof String ? this.contains((String)v) : false;
                    }

                    public int getSize(){
                        // Group 0 is the whole match, so a pattern like "(a)(b)" yields a size of
                        // 3.
                        return matcher.groupCount() + 1;
                    }

                    public String get(int index){
                        CharSequence string = (CharSequence)matcher.group(index);
                        // A group that took no part in the match gives "" rather than null, so it
                        // looks the same as a group that matched empty text.
                        return string != null ? (String)string :  "";
                    }

                    public final int indexOf(String v){
                        return super.indexOf(v);
                    }

                    public final int indexOf(Object v){
                        return v instanceof String ? this.indexOf((String)v) : -1;
                    }

                    public final int lastIndexOf(String v){
                        return super.lastIndexOf(v);
                    }

                    public final int lastIndexOf(Object v){
                        return v instanceof String ? this.lastIndexOf((String)v) : -1;
                    }
                });
        }
        List<String> groups = this.groups;
        Intrinsics.checkNotNull(groups);
        return groups;
    }

    @Override
    public IntRange getRange() {
        // The end is exclusive, so a match over characters 2 to 4 gives 2 until 5, and an empty
        // match gives an empty range.
        return RangesKt.until(matcher.start(),matcher.end());
    }

    @Override
    public RegexMatch next() {
        RegexMatch match = null;
        // an empty match advances by one character so the search cannot stall
        int end = matcher.end() + (matcher.end() == this.matcher.start() ? 1 : 0);
        // When the current match ends at input.length(), an empty match pushes end past the
        // length; this check then returns null instead of letting find throw
        // IndexOutOfBoundsException.
        if (end <= this.input.length()) {
            Matcher matcher = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher.pattern().matcher(input)");
            CharSequence cond = this.input;
            // find(int) resets the new matcher and scans from end, so a match at 3..3 continues
            // from 4.
            if (matcher.find(end)) {
                RegexMatch it = new JavaRegexMatch(matcher, cond);
               match = it;

            }
        }
        return match;
    }
}
