package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.parser.Token;

import java.time.DateTimeException;
import java.time.ZoneId;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor( access = AccessLevel.PRIVATE )
public class ZoneIdParser
{

    /**
     * An unknown or malformed zone string surfaces as an EvaluationException carrying the
     * given token and a message naming the zone string, with the parser's message.
     */
    public static ZoneId parseZone( Token referenceToken, String value )
    throws EvaluationException
    {
        try
        {
            return ZoneId.of( value );
        } catch ( DateTimeException ex )
        {
            throw new EvaluationException( referenceToken,
                String.format( "Unable to convert zone string '%s' to a zone ID: %s", value, ex.getMessage() ) );
        }
    }

}
