package app.tts;

import static org.junit.Assert.*;

import org.junit.Test;

/** The dialect checks of a synthesis request (TtsClient.validate against the dialect table). */
public class DialectCheckTest {
    @Test
    public void onlyDialectsAndVoicesOfTheTableAreSent() {
        assertNull(TtsClient.validate(new TtsRequest("你好", "", 1.0f, "粤语")));
        assertNull(TtsClient.validate(new TtsRequest("你好", "BV001_streaming", 1.0f, "普通话")));
        assertEquals("不支持的方言：火星话", TtsClient.validate(new TtsRequest("你好", "", 1.0f, "火星话")));
        assertEquals("不支持的音色类型：BV999", TtsClient.validate(new TtsRequest("你好", "BV999", 1.0f, "粤语")));
        assertEquals("方言或音色不能为空", TtsClient.validate(new TtsRequest("你好", "", 1.0f, "")));
        assertEquals("语速超出范围(0.2-3.0)", TtsClient.validate(new TtsRequest("你好", "", 3.1f, "粤语")));
    }
}
