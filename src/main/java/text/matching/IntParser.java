/*
 * Parses a decimal string into an Integer and returns null instead of throwing on empty input, a
 * lone sign, a non-digit character, or a value outside int range. A leading '+' or '-' is consumed
 * first and chooses the lower bound. Digits are then folded in one at a time, with two overflow
 * checks before each multiply and subtract. Because Character.digit is used, non-ASCII Unicode
 * decimal digits are accepted too.
 */
package text.matching;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public class IntParser {

    public static final Integer parseIntOrNull(String v){
        CharsKt.checkRadix(10);
        int length = v.length();
        Integer result = null;
        if(length != 0){
            // the value is accumulated as a negative number to cover Integer.MIN_VALUE
            int accumulated = 0;
            char firstChar = v.charAt(0);
            // Only characters that sort before '0' are treated as a possible sign; anything else
            // is left for the digit loop.
            int compared = Intrinsics.compare(firstChar, 48);
            // A non-negative result may reach only -Integer.MAX_VALUE, so negating it at the end
            // cannot overflow.
            int limit = -2147483647;
            int index = 1;
            int negative;
            if(compared < 0){
                // A lone "+" or "-", or a single non-sign character, returns null.
                if(length == 1){
                    return result;
                }

                if(firstChar == '-'){
                    limit = Integer.MIN_VALUE;
                    negative = 1;
                } else{
                    if(firstChar != '+'){
                        return result;
                    }

                    negative = 0;
                }
            } else{
                negative = 0;
                index = 0;
            }

            // overflow guard, refined to limit / 10 the first time it is crossed
            int limitBeforeMultiply = -59652323;
            for(; index < length; index++){
                int digit = Character.digit((int) v.charAt(index), 10);
                if(digit < 0){
                    return result;
                }

                if(accumulated < limitBeforeMultiply){
                    if(limitBeforeMultiply != -59652323){
                        return result;
                    }

                    limitBeforeMultiply = limit / 10;
                    if(accumulated < limitBeforeMultiply){
                        return result;
                    }
                }

                int multiplied = accumulated * 10;
                // Catches the last-digit overflow: for "2147483648", accumulated -214748364 times
                // 10 is -2147483640, which is below limit + 8 = -2147483639, so null is returned;
                // for "-2147483648" the limit is Integer.MIN_VALUE, the test passes and
                // Integer.MIN_VALUE is produced.
                if(multiplied < limit + digit){
                    return result;
                }

                accumulated = multiplied - digit;
            }

            // A negative result is already correct; any other result is negated back to positive.
            return negative != 0 ? Integer.valueOf(accumulated) : Integer.valueOf(-accumulated);
        }

        return result;

    }

}
