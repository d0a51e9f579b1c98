/*
 * Defines a listener interface whose callbacks all have empty default bodies, so an implementation
 * overrides only the ones it needs and the rest do nothing. Every callback but 厖毿褸涙艔淶嬉殟恇凛场
 * receives an OooO00o first, an immutable record of ten values fixed at construction and compared
 * field by field in equals. That one exception takes a ph1 source with an OooO0O0, which bundles a
 * d80 flag set with a SparseArray mapping each event key the flags list to its OooO00o.
 */
package jzzd;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Event callbacks with empty default implementations. */
public interface oO00o00 {
    default void 义饿达(OooO00o eventTime, ld2 data) {}

    default void 偣炱嘵蟴峗舟轛(OooO00o eventTime, boolean flag) {}

    default void 利晉颚莙孕庮磬(OooO00o eventTime, boolean flag, int value) {}

    default void 刻槒唱镧詴(OooO00o eventTime, ph1.OooO0O0 data) {}

    default void 卝閄侸靤溆鲁扅(OooO00o eventTime, ph1.OooOO0 first, ph1.OooOO0 second, int value) {}

    /**
     * Gets no single OooO00o; the OooO0O0 argument carries one per event key in its flag set,
     * built as its constructor shows.
     */
    default void 厖毿褸涙艔淶嬉殟恇凛场(ph1 source, OooO0O0 events) {}

    default void 厧卥孩(OooO00o eventTime, z90 data, @Nullable ot extra) {}

    default void 哠畳鲜郣新剙鳰活茙郺嵝(OooO00o eventTime, boolean flag) {}

    default void 唌橅咟(OooO00o eventTime) {}

    default void 垡玖(OooO00o eventTime, zu0 info, j21 data) {}

    default void 壋劘跆貭澴綄秽攝煾訲(OooO00o eventTime, @Nullable g21 data, int value) {}

    default void 媛婱骼蒋袐弲卙(OooO00o eventTime, int value) {}

    default void 崜鲜瀐線钾(OooO00o eventTime, boolean flag) {}

    default void 嵷徝糁伋痏邜浫袊譃一迴袣(OooO00o eventTime, kt data) {}

    default void 彻薯铏螙憣欖愡鼭(OooO00o eventTime, int value) {}

    @Deprecated
    default void 忦喐弒驤(OooO00o eventTime, int value) {}

    @Deprecated
    default void 愹蔧皆嘸嘏蓽梌菉(OooO00o eventTime, boolean flag, int value) {}

    default void 扛癒供鴼稠窤鋧嘆(OooO00o eventTime, int value) {}

    default void 拁錉鼉緫科銓諒濌矤鹂(OooO00o eventTime, zu0 info, j21 data) {}

    @Deprecated
    default void 掣末騾嚺跬骧輣狾懮(OooO00o eventTime, int value, z90 data) {}

    @Deprecated
    default void 控鼱雹怮悿錿攳淎魂鸔蠯(OooO00o eventTime) {}

    @Deprecated
    default void 掳迠界(OooO00o eventTime, int first, int second, int third, float ratio) {}

    default void 攏瑹迀虚熂熋卿悍铒誦爵(OooO00o eventTime, lh1 data) {}

    default void 斃燸卺驼暲各撟嫺眧樬硱(OooO00o eventTime, long amount) {}

    default void 旞莍癡(OooO00o eventTime, String name, long first, long second) {}

    default void 朽劔蚁灋嵿齩鶴琓麃沼瀙缹(OooO00o eventTime, Exception error) {}

    default void 杹藗瀶姙笻件稚嵅蔂(OooO00o eventTime, Exception error) {}

    default void 枩棥钰蕎睨領喀镎遣跄(OooO00o eventTime, String name) {}

    @Deprecated
    default void 桿婤鷋鷯餒勡鈙洷薃蚺麮(OooO00o eventTime, int value, kt data) {}

    default void 櫓昛刓叡賜(OooO00o eventTime, int value, long first, long second) {}

    default void 洣媯幵絮蠽(OooO00o eventTime, zu0 info, j21 data) {}

    default void 灞酞輀攼嵞漁綬迹(OooO00o eventTime, ik2 data) {}

    @Deprecated
    default void 琞驜杫怬(OooO00o eventTime, z90 data) {}

    default void 畋熷藛笠駙坈莵蓕瘦(OooO00o eventTime, kt data) {}

    default void 癎躑選熁(OooO00o eventTime, boolean flag) {}

    default void 睳堋弗粥辊惶(OooO00o eventTime) {}

    default void 瞙餃莴埲(OooO00o eventTime, int value, long first, long second) {}

    default void 礱咄頑(OooO00o eventTime, int value) {}

    @Deprecated
    default void 祬贠潪蓺眣蠈銊凚滘(OooO00o eventTime, int value, String name, long amount) {}

    default void 祴嚚橺谋肬鬧舘(OooO00o eventTime) {}

    default void 綏牽躵糽稰烳俠垳襨捈桏鷋(OooO00o eventTime, Exception error) {}

    default void 綩私(OooO00o eventTime, oh1 data) {}

    default void 繚潯鍢骬蓀乖顑潽(OooO00o eventTime, long amount, int value) {}

    @Deprecated
    default void 纩慐(OooO00o eventTime, boolean flag) {}

    default void 翡埿丘蟻鴔倞贮峾瞋弅(OooO00o eventTime, z90 data, @Nullable ot extra) {}

    default void 翺軳鎱蔸濎鹄(OooO00o eventTime) {}

    default void 耣怳匮色紝参凵蛴纆勚躄(OooO00o eventTime, int first, int second) {}

    default void 肌緭(OooO00o eventTime, String name, long first, long second) {}

    default void 葋申湋骶映鍮秄憁鎓羭(OooO00o eventTime, j21 data) {}

    @Deprecated
    default void 蘫聫穯搞哪曁雥贀忬琖嶹(OooO00o eventTime, String name, long amount) {}

    @Deprecated
    default void 蝸餺閃喍(OooO00o eventTime) {}

    @Deprecated
    default void 賱坔栩颢筶(OooO00o eventTime, int value, kt data) {}

    default void 躑漕(OooO00o eventTime, l21 data) {}

    @Deprecated
    default void 辒迳圄袡皪郞箟(OooO00o eventTime, z90 data) {}

    default void 郗鮺苦鍫垫魍屪(OooO00o eventTime, int value, long amount) {}

    default void 酸恚辰橔纋黺(OooO00o eventTime) {}

    @Deprecated
    default void 鑭撇糁綖浓緗轟鱼萟磿焈(OooO00o eventTime, String name, long amount) {}

    default void 销薞醣戔攖餗(OooO00o eventTime, String name) {}

    default void 镐藻(OooO00o eventTime, Object output, long amount) {}

    default void 陟瓠魒踱褢植螉嚜(OooO00o eventTime, kt data) {}

    default void 鞈鵚主瀭孩濣痠閕讠陲檓敐(OooO00o eventTime, Exception error) {}

    @Deprecated
    default void 鞊臎(OooO00o eventTime, wc2 first, bd2 second) {}

    @Deprecated
    default void 鞲冇(OooO00o eventTime) {}

    default void 韐爮幀悖罤噩钼遑杯盇(OooO00o eventTime, int value) {}

    default void 駭鑈趘薑衈講堍趃軏(OooO00o eventTime, t41 data) {}

    default void 鯙餟偆安槟跘碠樅(OooO00o eventTime, kt data) {}

    /**
     * The only callback given an IOException, alongside the same zu0 and j21 pair that 垡玖,
     * 拁錉鼉緫科銓諒濌矤鹂 and 洣媯幵絮蠽 receive.
     */
    default void 鵖寴诮粣蘤鞎(OooO00o eventTime, zu0 info, j21 data, IOException error, boolean flag) {}

    /**
     * All ten fields are final and set once by the constructor; the two x21.OooO00o fields may be
     * null.
     */
    final class OooO00o {
        public final long 肌緭;
        public final rb2 刻槒唱镧詴;
        public final int 葋申湋骶映鍮秄憁鎓羭;
        @Nullable
        public final x21.OooO00o 鞈鵚主瀭孩濣痠閕讠陲檓敐;
        public final long 灞酞輀攼嵞漁綬迹;
        public final rb2 垡玖;
        public final int 旞莍癡;
        @Nullable
        public final x21.OooO00o 祴嚚橺谋肬鬧舘;
        public final long 镐藻;
        public final long 睳堋弗粥辊惶;

        /**
         * Stores each argument in declaration order, realtimeMs in 肌緭, timeline in 刻槒唱镧詴,
         * windowIndex in 葋申湋骶映鍮秄憁鎓羭 and so on to totalBufferedDurationMs in 睳堋弗粥辊惶, without
         * checking any of them.
         */
        public OooO00o(
                long realtimeMs,
                rb2 timeline,
                int windowIndex,
                @Nullable x21.OooO00o mediaPeriodId,
                long eventPlaybackPositionMs,
                rb2 currentTimeline,
                int currentWindowIndex,
                @Nullable x21.OooO00o currentMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {
            肌緭 = realtimeMs;
            刻槒唱镧詴 = timeline;
            葋申湋骶映鍮秄憁鎓羭 = windowIndex;
            鞈鵚主瀭孩濣痠閕讠陲檓敐 = mediaPeriodId;
            灞酞輀攼嵞漁綬迹 = eventPlaybackPositionMs;
            垡玖 = currentTimeline;
            旞莍癡 = currentWindowIndex;
            祴嚚橺谋肬鬧舘 = currentMediaPeriodId;
            镐藻 = currentPlaybackPositionMs;
            睳堋弗粥辊惶 = totalBufferedDurationMs;
        }

        /**
         * Requires the exact class OooO00o, then compares the six primitive fields with == before
         * handing each of the four reference fields, two of them nullable, to ad1.肌緭; && stops at
         * the first mismatch.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || OooO00o.class != obj.getClass()) {
                return false;
            }
            OooO00o other = (OooO00o) obj;
            return 肌緭 == other.肌緭
                    && 葋申湋骶映鍮秄憁鎓羭 == other.葋申湋骶映鍮秄憁鎓羭
                    && 灞酞輀攼嵞漁綬迹 == other.灞酞輀攼嵞漁綬迹
                    && 旞莍癡 == other.旞莍癡
                    && 镐藻 == other.镐藻
                    && 睳堋弗粥辊惶 == other.睳堋弗粥辊惶
                    && ad1.肌緭(刻槒唱镧詴, other.刻槒唱镧詴)
                    && ad1.肌緭(鞈鵚主瀭孩濣痠閕讠陲檓敐, other.鞈鵚主瀭孩濣痠閕讠陲檓敐)
                    && ad1.肌緭(垡玖, other.垡玖)
                    && ad1.肌緭(祴嚚橺谋肬鬧舘, other.祴嚚橺谋肬鬧舘);
        }

        /**
         * Passes the same ten fields that equals compares, in declaration order, to ad1.刻槒唱镧詴;
         * keep both lists of fields in step when adding or removing one.
         */
        @Override
        public int hashCode() {
            return ad1.刻槒唱镧詴(肌緭, 刻槒唱镧詴, 葋申湋骶映鍮秄憁鎓羭,
                    鞈鵚主瀭孩濣痠閕讠陲檓敐, 灞酞輀攼嵞漁綬迹, 垡玖, 旞莍癡,
                    祴嚚橺谋肬鬧舘, 镐藻, 睳堋弗粥辊惶);
        }
    }

    /**
     * Pairs a d80 flag set, kept by reference, with its own SparseArray of event times limited to
     * the keys that flag set lists.
     */
    final class OooO0O0 {
        public final d80 肌緭;
        public final SparseArray<OooO00o> 刻槒唱镧詴;

        public OooO0O0(d80 flags, SparseArray<OooO00o> eventTimes) {
            肌緭 = flags;
            // Copy only the entries for the events contained in the flags.
            SparseArray<OooO00o> copiedEventTimes = new SparseArray<>(flags.鞈鵚主瀭孩濣痠閕讠陲檓敐());
            for (int i = 0; i < flags.鞈鵚主瀭孩濣痠閕讠陲檓敐(); i++) {
                int event = flags.葋申湋骶映鍮秄憁鎓羭(i);
                // SparseArray.append is cheapest when keys arrive in rising order but still places
                // an out-of-order key correctly.
                copiedEventTimes.append(event, v4.灞酞輀攼嵞漁綬迹(eventTimes.get(event)));
            }
            刻槒唱镧詴 = copiedEventTimes;
        }
    }
}
