package app.dispatch;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.network.FileExtension;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;

public class LottieCacheNameTest {
    @Test
    public void nameIsUrlWithoutNonWordCharacters() {
        assertEquals("lottie_cache_httpsexamplecomanimjson.json",
                DispatchAdapter.buildCacheFileName("https://example.com/anim.json", FileExtension.JSON, false));
    }

    @Test
    public void temporaryNameHasTempExtension() {
        assertEquals("lottie_cache_httpsexamplecomanimzip.temp.zip",
                DispatchAdapter.buildCacheFileName("https://example.com/anim.zip", FileExtension.ZIP, true));
    }

    @Test
    public void longNameFallsBackToMd5() throws Exception {
        StringBuilder url = new StringBuilder("https://example.com/");
        while (url.length() < 300) {
            url.append("segment/");
        }
        String stripped = url.toString().replaceAll("\\W+", "");
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(stripped.getBytes())));
        assertEquals("lottie_cache_" + md5 + ".temp.json",
                DispatchAdapter.buildCacheFileName(url.toString(), FileExtension.JSON, true));

        // exactly at the limit (242 - extension length) the name is kept
        String atLimit = "a".repeat(242 - ".json".length());
        assertEquals("lottie_cache_" + atLimit + ".json",
                DispatchAdapter.buildCacheFileName(atLimit, FileExtension.JSON, false));
    }
}
