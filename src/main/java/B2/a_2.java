package B2;

import androidx.room.RoomOpenHelper;

/**
 * androidx.room.RoomOpenHelper.ValidationResult, built as the code calls it: (message, valid).
 */
public class a_2 extends RoomOpenHelper.ValidationResult {

    public a_2(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
