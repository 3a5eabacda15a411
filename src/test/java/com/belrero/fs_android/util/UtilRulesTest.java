/*
 * Checks the small rules that several screens rely on: ordering POIs by numeric distance, the
 * plate, phone and password formats, the AES text sent for a phone number, how remembered logins
 * are stored, and the countdown on a resend button. Each test builds its own objects on the
 * Robolectric application. The AES test reads AESHelper's output with its own decrypt helper, so
 * both sides must derive the key and IV in the same way.
 */
package com.belrero.fs_android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrero.fs_android.util.encrypt.AESHelper;
import com.belrero.fs_android.view.PoiComparator;
import com.belrero.lib.util.encrypt.SecurityUtil;
import com.belrero.locmap.model.PoiInfoMDL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The rules of the app's utils that screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void poisSortByDistanceAsNumbers() {
        // The strings are chosen so that text order and number order differ: as text they sort
        // 0.8, 100, 12.35, 2.5, but as numbers they sort 0.8, 2.5, 12.35, 100. Only the second
        // order passes, so the comparator must parse the distances.
        PoiInfoMDL[] pois = {poi("12.35"), poi("2.5"), poi("100"), poi("0.8")};
        Arrays.sort(pois, new PoiComparator());
        String[] order = new String[pois.length];
        for (int i = 0; i < pois.length; i++) order[i] = pois[i].getDistance();
        assertEquals(Arrays.asList("0.8", "2.5", "12.35", "100"), Arrays.asList(order));
    }

    @Test
    public void plateNumbers() {
        // The good forms are a letter then five digits, four digits then 学, two letters then five
        // digits, and five digits then a letter.
        for (String good : new String[]{"粤E12345", "粤A1234学", "粤BD12345", "粤B12345F"}) {
            assertTrue(good, CarCheckUtil.checkPlateNumberFormat(good));
        }
        // Each bad string differs from a good form in one way: a final I, too few or too many
        // digits, no leading province character, a lower-case letter, a final X after two letters,
        // or an empty string.
        for (String bad : new String[]{"粤E1234I", "粤E1234", "粤E123456", "E12345", "粤e12345", "粤BD1234X", ""}) {
            assertFalse(bad, CarCheckUtil.checkPlateNumberFormat(bad));
        }
    }

    @Test
    public void phonesAndPasswords() {
        // Eleven digits starting with 13 pass; a second digit of 2 fails, and so do ten or twelve
        // digits.
        assertTrue(ExtensionsKt.isPhone("13800000001"));
        assertFalse(ExtensionsKt.isPhone("12800000001"));
        assertFalse(ExtensionsKt.isPhone("1380000000"));
        assertFalse(ExtensionsKt.isPhone("138000000012"));
        // The passing password is nine characters long and mixes upper case, lower case, digits
        // and a symbol. Each rejected one lacks a single part: upper case, lower case, digits or a
        // symbol, or it is too short (seven characters) or too long (twenty-one).
        assertTrue(ExtensionsKt.isPwd("Abc12345!"));
        assertFalse(ExtensionsKt.isPwd("abc12345!"));
        assertFalse(ExtensionsKt.isPwd("ABC12345!"));
        assertFalse(ExtensionsKt.isPwd("Abcdefgh!"));
        assertFalse(ExtensionsKt.isPwd("Abc123456"));
        assertFalse(ExtensionsKt.isPwd("Ab1!xyz"));
        assertFalse(ExtensionsKt.isPwd("Abc12345!Abc12345!Abc"));
    }

    @Test
    public void aesOutputDecryptsWithTheSameKeyOnly() throws Exception {
        String sent = AESHelper.AES_CBC_Encrypt("13800000001", "AES_KEY_PLACEHOLDER");
        // A wrapping Base64 encoder would insert line breaks, and decrypt's basic decoder rejects
        // those.
        assertFalse(sent.contains("\n"));
        assertEquals("13800000001", decrypt(sent, "AES_KEY_PLACEHOLDER"));
        // A different key must give different text.
        assertNotEquals(sent, AESHelper.AES_CBC_Encrypt("13800000001", "YOUR_AES_KEY"));
    }

    /** Remembered logins keep no password itself, and a comma in one moves no other user's. */
    @Test
    public void rememberedLoginsKeepThePasswordsHashInTheirOwnPlace() {
        PrefsUser prefs = PrefsUser.from(RuntimeEnvironment.getApplication());
        // 'Abc,1234' contains a comma to check that the stored list is not split inside a
        // password.
        prefs.addUserMDL("13800000001", "Abc,1234", true);
        prefs.addUserMDL("13800000002", "Xyz12345!", true);
        // The plain password must not appear anywhere in the stored passwords.
        assertFalse(prefs.getPassWords().contains("Abc,1234"));
        List<PrefsUser.UserMDL> users = prefs.getUserMDLs();
        assertEquals(SecurityUtil.EncoderBySHA1("Abc,1234"), users.get(0).passWord);
        assertEquals(SecurityUtil.EncoderBySHA1("Xyz12345!"), users.get(1).passWord);
        // After the first entry is deleted, the second entry's hash is intact and now sits at
        // index 0.
        prefs.deleteApple(users.get(0));
        assertEquals(SecurityUtil.EncoderBySHA1("Xyz12345!"), prefs.getUserMDLs().get(0).passWord);
    }

    @Test
    public void countDownOnTheMainLooper() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        // These are colour resource ids, so ContextCompat resolves them before they are compared
        // with the text colour.
        int enabled = android.R.color.holo_green_light, disabled = android.R.color.darker_gray;
        new CountDownUtil(button).setCountDownMillis(3000).setCountDownColor(enabled, disabled).start();
        // start disables the button and applies the disabled colour at once, before the looper has
        // run.
        assertFalse(button.isEnabled());
        assertEquals(ContextCompat.getColor(button.getContext(), disabled), button.getCurrentTextColor());
        // idle runs the first tick, which shows 3s. Each further second of looper time lowers the
        // number by one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s后重新获取", button.getText().toString());
        // Three more seconds take the count past zero, so the button is enabled again, reads 重新获取
        // and has the enabled colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(button.isEnabled());
        assertEquals("重新获取", button.getText().toString());
        assertEquals(ContextCompat.getColor(button.getContext(), enabled), button.getCurrentTextColor());
    }

    /**
     * Only the distance is set, because the comparator test reads nothing else.
     */
    private static PoiInfoMDL poi(String distance) {
        PoiInfoMDL poi = new PoiInfoMDL();
        poi.setDistance(distance);
        return poi;
    }

    /** The shared scheme: SHA-256 of the key, first half the AES key, second half the IV. */
    private static String decrypt(String base64, String key) throws Exception {
        // SHA-256 gives 32 bytes, which split exactly into a 16-byte AES-128 key (bytes 0 to 15)
        // and a 16-byte CBC IV (bytes 16 to 31).
        byte[] d = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(d, 0, 16, "AES"), new IvParameterSpec(d, 16, 16));
        // The basic decoder throws on any character outside the Base64 alphabet, including line
        // breaks.
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
