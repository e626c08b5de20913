/*
 * Applies one fixed round of bitwise mixing to the numbered word fields of a shared CipherState.
 * The constructor stores the state reference, and transform then runs a single straight-line
 * sequence of AND, OR, XOR and NOT assignments over those fields, with no branches or loops.
 * Because these operators act on each bit position separately, every bit lane of the words goes
 * through its own copy of the same boolean circuit. Many fields serve both as long-lived values
 * and as scratch registers, so each statement depends on the exact values left by the ones before
 * it, and the order of statements must be kept. The results stay in the state fields for whatever
 * next reads that CipherState.
 */
package unnamed;

// 对共享状态字执行一轮按位混合变换
final class StateTransform implements Transformer {
    // 构造器
    StateTransform(CipherState state) {
        // Keeps the reference it is given, so every write made by transform lands in the same
        // CipherState object that the caller and any other holder of that reference see. Nothing
        // is checked here; a null state would only surface as a NullPointerException at the first
        // field access inside transform.
        this.state = state;
    }

    /**
     * Runs the whole round in one call by reading the current field values and overwriting many of
     * them. Calling it again applies the round to already mixed data. Two threads calling it on
     * one state would interleave their reads and writes, because this class takes no lock.
     */
    @Override
    public final void transform(byte[] plains,byte[] ciphers) {
        // w1 is built in four steps. For one bit with w26=1, w66=1, w139=1, w42=0 and w124=0:
        // w26&w66 gives 1, XOR with w139 gives 0, OR with w42 keeps 0, and the mask with the
        // complement of w124 leaves 0. A set bit in w124 forces the result bit to 0 at the last
        // step whatever came before.
        state.w1 = state.w26 & state.w66;
        state.w1 = state.w139 ^ state.w1;
        state.w1 = state.w42 | state.w1;
        state.w1 = ~state.w124 & state.w1;
        // The form ~a & b keeps the bits of b only where a is clear. w177 is scratch here; its
        // result is folded into w144 by XOR, so w144 gains a new term while keeping its old
        // contents. w1 then takes in the updated w144, so the w144 update must come first.
        state.w177 = ~state.w4 & state.w26;
        state.w177 = state.w50 ^ state.w177;
        state.w144 = state.w177 ^ state.w144;
        state.w1 = state.w144 ^ state.w1;
        // The old w181 contributes only through its complement before w181 becomes a temporary.
        // That temporary is XORed into w138, and w138 into w174, so w174 ends up mixing in
        // whatever it held before the call.
        state.w181 = ~state.w181 & state.w26;
        state.w181 = state.w184 ^ state.w181;
        state.w138 = state.w181 ^ state.w138;
        state.w174 = state.w138 ^ state.w174;
        // w138 has just been consumed into w174, so it is free to be overwritten as scratch here.
        // Swapping this group with the one above would feed the wrong w138 into w174.
        state.w138 = ~state.w4 & state.w26;
        state.w138 = state.w66 ^ state.w138;
        state.w100 = state.w138 ^ state.w100;
        state.w148 = state.w100 ^ state.w148;
        state.w100 = ~state.w50 & state.w26;
        state.w44 = state.w100 ^ state.w44;
        state.w64 = state.w44 ^ state.w64;
        // w139 is updated in place twice: first with w26 and w180, giving the term folded into
        // w168, then masked by w42 and combined with w71. Nothing between here and the later mask
        // with w34 writes w139, so that mask still sees the value made here.
        state.w139 = state.w26 & state.w139;
        state.w139 = state.w180 ^ state.w139;
        state.w168 = state.w139 ^ state.w168;
        state.w139 = state.w42 & state.w139;
        state.w139 = state.w71 ^ state.w139;
        // w186 is XORed with w26, and the mask keeps only the bits of w42 where that XOR is clear.
        // After XOR with w127, OR with w124 and XOR with the freshly updated w168, it becomes the
        // term later XORed with the masked w174.
        state.w186 = state.w186 ^ state.w26;
        state.w186 = state.w42 & ~state.w186;
        state.w186 = state.w127 ^ state.w186;
        state.w186 = state.w124 | state.w186;
        state.w186 = state.w168 ^ state.w186;
        // Each of these four lines reads the result of the line before, so w5 ends as the XOR of
        // the old w122, w128, w101, w82 and w5. For one bit with w122=1, w128=0, w101=1, w82=0 and
        // w5=1, the steps give w128=1, w101=0, w82=0 and w5=1. The three intermediate words are
        // overwritten right afterwards.
        state.w128 = state.w122 ^ state.w128;
        state.w101 = state.w128 ^ state.w101;
        state.w82 = state.w101 ^ state.w82;
        state.w5 = state.w82 ^ state.w5;
        // The new w5 drives a block of terms built with w21, w37 and w29. w37|w122 is computed
        // three times in a row into w168, w128 and w71, and ~w37&w122 twice into w127 and w180,
        // because each copy is then changed in a different way.
        state.w82 = state.w21 | state.w5;
        state.w101 = state.w37 | state.w82;
        state.w128 = ~state.w21 & state.w82;
        state.w82 = ~state.w37 & state.w82;
        state.w82 = state.w5 ^ state.w82;
        state.w122 = state.w5 & state.w21;
        state.w168 = state.w37 | state.w122;
        state.w168 = state.w128 ^ state.w168;
        // w165 accumulates: it is XORed with a freshly built term rather than replaced, so every
        // bit of its earlier value still takes part in the result.
        state.w165 = state.w168 ^ state.w165;
        state.w128 = state.w37 | state.w122;
        state.w128 = state.w122 ^ state.w128;
        state.w127 = ~state.w37 & state.w122;
        state.w71 = state.w37 | state.w122;
        state.w71 = state.w29 & state.w71;
        state.w180 = ~state.w37 & state.w122;
        state.w180 = state.w122 ^ state.w180;
        state.w180 = state.w29 & ~state.w180;
        // w122 switches here to ~w5 & w154. Its reads as w5 & w21 are all finished above, which is
        // why this overwrite must stay after them.
        state.w122 = ~state.w5 & state.w154;
        state.w49 = state.w122 ^ state.w49;
        state.w49 = state.w121 | state.w49;
        // For any words u and a, (~u & a) ^ u equals u | a per bit: where u is 1 the result is 1,
        // where u is 0 it is a. Here that gives w122 | w33, which is then masked by the complement
        // of w121.
        state.w44 = ~state.w122 & state.w33;
        state.w44 = state.w122 ^ state.w44;
        state.w44 = ~state.w121 & state.w44;
        // The same ~w122 & w33 value is produced twice into w100, because the first copy is XORed
        // with w5 and consumed into w49 before the second copy is needed.
        state.w100 = ~state.w122 & state.w33;
        state.w100 = state.w5 ^ state.w100;
        state.w49 = state.w100 ^ state.w49;
        state.w100 = ~state.w122 & state.w33;
        // w138 = w5 | w122 is read three times before it is narrowed by w33: w66 masks it with the
        // complement of w121, w28 accumulates it, and w181 takes its XOR with w33. Those reads
        // must happen before the in-place AND that follows.
        state.w138 = state.w5 | state.w122;
        state.w66 = ~state.w121 & state.w138;
        state.w28 = state.w138 ^ state.w28;
        state.w181 = state.w138 ^ state.w33;
        state.w138 = state.w33 & state.w138;
        state.w138 = state.w122 ^ state.w138;
        state.w184 = ~state.w121 & state.w138;
        state.w144 = ~state.w5 & state.w33;
        state.w177 = state.w121 | state.w144;
        state.w177 = state.w181 ^ state.w177;
        state.w177 = state.w51 | state.w177;
        // w181 now holds w5 XOR w21. The following lines build w52, w166, w101, w82 and w128 from
        // it together with w29, w37 and w84; w52 is computed, consumed and rebuilt several times,
        // so its value depends on position.
        state.w181 = state.w5 ^ state.w21;
        state.w52 = ~state.w37 & state.w181;
        state.w52 = state.w5 ^ state.w52;
        state.w166 = ~state.w181 & state.w29;
        state.w166 = state.w82 ^ state.w166;
        state.w166 = ~state.w166 & state.w84;
        state.w101 = state.w181 ^ state.w101;
        state.w101 = state.w29 & ~state.w101;
        state.w101 = state.w52 ^ state.w101;
        state.w52 = ~state.w37 & state.w181;
        state.w52 = state.w21 ^ state.w52;
        state.w82 = ~state.w52 & state.w29;
        state.w82 = state.w5 ^ state.w82;
        state.w82 = state.w84 & state.w82;
        state.w82 = state.w165 ^ state.w82;
        state.w52 = ~state.w52 & state.w29;
        state.w52 = state.w128 ^ state.w52;
        state.w52 = ~state.w52 & state.w84;
        state.w128 = ~state.w181 & state.w29;
        state.w128 = state.w168 ^ state.w128;
        state.w128 = state.w84 & state.w128;
        state.w128 = state.w101 ^ state.w128;
        state.w101 = state.w121 | state.w128;
        state.w128 = state.w128 & state.w121;
        // w127 and w180 carry the terms from the earlier w37/w122 block. Combined with w166, which
        // is gated by w121, they produce the values folded into w108 and w164. w180 is then
        // reassigned to w93 XOR the new w108, and that value is read again in the later w99 block.
        state.w127 = state.w181 ^ state.w127;
        state.w180 = state.w127 ^ state.w180;
        state.w166 = state.w180 ^ state.w166;
        state.w180 = state.w121 | state.w166;
        state.w180 = state.w82 ^ state.w180;
        state.w108 = state.w180 ^ state.w108;
        state.w180 = state.w93 ^ state.w108;
        state.w166 = state.w121 & state.w166;
        state.w166 = state.w82 ^ state.w166;
        state.w164 = state.w166 ^ state.w164;
        // With w164 updated, these lines derive terms from w164 and w38. w6 and w58 pass their old
        // values only through a complement mask before being overwritten: w6 and w173 both end as
        // ~w164 & w38, and w58 and w131 both end as w38 & w164.
        state.w119 = state.w164 & state.w119;
        state.w119 = state.w131 ^ state.w119;
        state.w41 = state.w119 ^ state.w41;
        state.w119 = state.w164 ^ state.w38;
        state.w131 = state.w38 & state.w164;
        state.w6 = ~state.w6 & state.w164;
        state.w6 = state.w173 ^ state.w6;
        state.w84 = state.w6 ^ state.w84;
        state.w6 = ~state.w164 & state.w38;
        state.w173 = ~state.w164 & state.w38;
        state.w58 = ~state.w58 & state.w164;
        state.w58 = state.w172 ^ state.w58;
        state.w31 = state.w58 ^ state.w31;
        state.w58 = state.w38 & state.w164;
        state.w83 = ~state.w164 & state.w83;
        state.w83 = state.w172 ^ state.w83;
        // w83 takes in w154 as it stands at this point. w154 is rewritten further down, so this
        // read must stay before those writes.
        state.w83 = state.w83 ^ state.w154;
        state.w71 = state.w127 ^ state.w71;
        state.w52 = state.w71 ^ state.w52;
        state.w101 = state.w52 ^ state.w101;
        state.w34 = state.w101 ^ state.w34;
        // The updated w34 gates four fields. w148 and w174 go through w34 & x, and w64 and w139
        // through ~x & w34. Each result is XORed with a different partner and then updates w161,
        // w7, w47 and w21 respectively.
        state.w148 = state.w34 & state.w148;
        state.w148 = state.w68 ^ state.w148;
        state.w161 = state.w148 ^ state.w161;
        state.w174 = state.w34 & state.w174;
        state.w174 = state.w186 ^ state.w174;
        state.w7 = state.w174 ^ state.w7;
        state.w64 = ~state.w64 & state.w34;
        state.w64 = state.w74 ^ state.w64;
        state.w47 = state.w64 ^ state.w47;
        // w64, w74, w174 and w186 all receive the same value w47 & w31. Each is then changed along
        // a different path further down, so they only start out equal.
        state.w64 = state.w47 & state.w31;
        state.w74 = state.w47 & state.w31;
        state.w174 = state.w47 & state.w31;
        state.w186 = state.w47 & state.w31;
        state.w139 = ~state.w139 & state.w34;
        state.w139 = state.w1 ^ state.w139;
        state.w21 = state.w139 ^ state.w21;
        state.w139 = state.w84 | state.w21;
        state.w128 = state.w52 ^ state.w128;
        // w149 is updated by XOR and then acts as a selector: many of the following lines take x &
        // w149 or ~x & w149, so wherever a bit of w149 is 0 that term is 0 before it is XORed with
        // another field and gated by w2.
        state.w149 = state.w128 ^ state.w149;
        state.w114 = state.w114 & state.w149;
        state.w114 = state.w171 ^ state.w114;
        state.w60 = state.w60 & state.w149;
        state.w60 = state.w97 ^ state.w60;
        state.w60 = ~state.w2 & state.w60;
        state.w60 = state.w114 ^ state.w60;
        state.w114 = ~state.w81 & state.w149;
        state.w114 = state.w175 ^ state.w114;
        state.w114 = state.w114 | state.w2;
        state.w175 = ~state.w142 & state.w149;
        state.w175 = state.w19 ^ state.w175;
        state.w175 = state.w175 | state.w2;
        state.w94 = ~state.w94 & state.w149;
        state.w94 = state.w142 ^ state.w94;
        state.w94 = state.w2 & state.w94;
        state.w56 = state.w56 & state.w149;
        state.w56 = state.w40 ^ state.w56;
        // Here w149 is ORed in, so bits where w149 is 1 become 1 whatever w171 held before. After
        // XOR with w81 the result is absorbed by both w114 and w94.
        state.w171 = state.w149 | state.w171;
        state.w171 = state.w81 ^ state.w171;
        state.w114 = state.w171 ^ state.w114;
        state.w94 = state.w171 ^ state.w94;
        state.w102 = state.w102 ^ state.w149;
        state.w175 = state.w102 ^ state.w175;
        state.w167 = state.w149 & state.w167;
        state.w167 = state.w97 ^ state.w167;
        state.w167 = state.w167 | state.w2;
        state.w167 = state.w56 ^ state.w167;
        state.w56 = ~state.w149 & state.w19;
        state.w56 = state.w2 | state.w56;
        state.w97 = ~state.w97 & state.w149;
        state.w97 = state.w95 ^ state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w97 = ~state.w24 & state.w149;
        state.w97 = state.w72 ^ state.w97;
        state.w97 = ~state.w2 & state.w97;
        state.w19 = state.w19 ^ state.w149;
        state.w97 = state.w19 ^ state.w97;
        state.w136 = ~state.w136 & state.w149;
        state.w136 = state.w158 ^ state.w136;
        state.w136 = state.w2 | state.w136;
        state.w183 = state.w149 & state.w183;
        state.w183 = state.w185 ^ state.w183;
        state.w136 = state.w183 ^ state.w136;
        // w183 and w185 both start as ~w5 & w33. Each is then combined with a different partner:
        // w185 with w122, w121, w95 and w51, and w183 later with w91.
        state.w183 = ~state.w5 & state.w33;
        state.w185 = ~state.w5 & state.w33;
        state.w185 = state.w122 ^ state.w185;
        state.w185 = ~state.w121 & state.w185;
        // w158 is built from w154 and w5, first as their OR and later as their AND. The three
        // copies of ~w158 & w33 in between go to w19, w72 and w122, and each copy is combined with
        // a different partner.
        state.w158 = state.w154 | state.w5;
        state.w19 = ~state.w158 & state.w33;
        state.w72 = ~state.w158 & state.w33;
        state.w72 = state.w122 ^ state.w72;
        state.w122 = ~state.w158 & state.w33;
        state.w122 = state.w158 ^ state.w122;
        state.w158 = state.w154 & state.w5;
        // w95 = ~w154 & w5 holds the bits of w5 that are clear in w154. It seeds w185, w49, w144
        // and w91 below; once those uses are done, w91 is reassigned to w5 XOR w154.
        state.w95 = ~state.w154 & state.w5;
        state.w185 = state.w95 ^ state.w185;
        state.w185 = state.w51 | state.w185;
        state.w185 = state.w49 ^ state.w185;
        state.w49 = ~state.w95 & state.w33;
        state.w49 = state.w95 ^ state.w49;
        state.w49 = ~state.w49 & state.w121;
        state.w49 = state.w144 ^ state.w49;
        state.w49 = state.w51 | state.w49;
        state.w144 = ~state.w95 & state.w5;
        state.w102 = state.w121 | state.w144;
        state.w91 = state.w144 ^ state.w91;
        state.w177 = state.w91 ^ state.w177;
        state.w91 = state.w95 & state.w33;
        state.w91 = state.w95 ^ state.w91;
        state.w171 = state.w121 & state.w91;
        state.w171 = state.w144 ^ state.w171;
        state.w171 = state.w51 | state.w171;
        state.w66 = state.w91 ^ state.w66;
        state.w66 = state.w51 | state.w66;
        state.w144 = state.w121 | state.w91;
        state.w144 = state.w138 ^ state.w144;
        state.w171 = state.w144 ^ state.w171;
        state.w102 = state.w91 ^ state.w102;
        state.w102 = ~state.w51 & state.w102;
        state.w91 = state.w5 ^ state.w154;
        state.w100 = state.w91 ^ state.w100;
        state.w100 = ~state.w121 & state.w100;
        state.w100 = state.w122 ^ state.w100;
        state.w102 = state.w100 ^ state.w102;
        // w123 gates a whole combined term: the complement of w102 passes only where w123 has a 1,
        // before XOR with w171. The result is folded into w135.
        state.w102 = ~state.w102 & state.w123;
        state.w102 = state.w171 ^ state.w102;
        state.w135 = state.w102 ^ state.w135;
        // With w135 updated, a dense group combines w10, w26, w34 and w105 into many temporaries.
        // Several of them are written, consumed and rewritten within a few lines, so read each
        // value from the assignment closest above its use.
        state.w102 = state.w26 & state.w135;
        state.w102 = ~state.w34 & state.w102;
        state.w102 = state.w105 | state.w102;
        state.w171 = state.w10 ^ state.w135;
        state.w100 = state.w26 & state.w171;
        state.w122 = state.w171 ^ state.w26;
        state.w144 = ~state.w135 & state.w10;
        state.w138 = state.w26 & state.w144;
        state.w138 = state.w10 ^ state.w138;
        state.w81 = state.w138 | state.w34;
        state.w81 = state.w10 ^ state.w81;
        state.w81 = state.w105 | state.w81;
        state.w142 = state.w26 & state.w144;
        state.w128 = ~state.w142 & state.w34;
        state.w128 = state.w10 ^ state.w128;
        state.w52 = ~state.w142 & state.w34;
        state.w52 = state.w171 ^ state.w52;
        state.w142 = state.w34 & state.w142;
        state.w142 = state.w26 ^ state.w142;
        state.w142 = ~state.w105 & state.w142;
        state.w142 = state.w52 ^ state.w142;
        state.w52 = ~state.w144 & state.w26;
        state.w52 = state.w135 ^ state.w52;
        state.w1 = ~state.w135 & state.w26;
        state.w1 = state.w135 ^ state.w1;
        state.w148 = ~state.w34 & state.w1;
        state.w148 = state.w26 ^ state.w148;
        state.w148 = state.w105 | state.w148;
        state.w1 = ~state.w34 & state.w1;
        // The w149-gated term in w175 is now masked by w135, mixed with w94 and folded into w37.
        // The new w37 then produces w175, w94, w68, w101, w71, w127 and w172 as combinations with
        // w7.
        state.w175 = ~state.w175 & state.w135;
        state.w175 = state.w94 ^ state.w175;
        state.w37 = state.w175 ^ state.w37;
        state.w175 = state.w7 ^ state.w37;
        state.w94 = state.w7 & state.w37;
        state.w68 = ~state.w94 & state.w37;
        state.w101 = ~state.w7 & state.w37;
        state.w71 = state.w7 | state.w37;
        state.w127 = ~state.w37 & state.w71;
        state.w172 = ~state.w37 & state.w7;
        state.w167 = ~state.w167 & state.w135;
        state.w167 = state.w114 ^ state.w167;
        state.w89 = state.w167 ^ state.w89;
        // w167 and w114 are rebuilt from w10 and w135, and w144 is reassigned to w114 XOR w26, so
        // its earlier value is gone from here on.
        state.w167 = state.w10 & state.w135;
        state.w167 = state.w26 & state.w167;
        state.w167 = state.w144 ^ state.w167;
        state.w167 = state.w34 & state.w167;
        state.w114 = state.w10 | state.w135;
        state.w166 = ~state.w114 & state.w26;
        state.w166 = state.w144 ^ state.w166;
        state.w166 = ~state.w34 & state.w166;
        state.w144 = state.w114 ^ state.w26;
        state.w167 = state.w144 ^ state.w167;
        state.w81 = state.w167 ^ state.w81;
        state.w100 = state.w114 ^ state.w100;
        state.w100 = state.w100 | state.w34;
        state.w100 = state.w138 ^ state.w100;
        // w60 is first masked by w135 and folded into w67. It is then reused at once as a masked
        // w26 term, which is later merged with a w167 term and masked by w105.
        state.w60 = ~state.w60 & state.w135;
        state.w60 = state.w136 ^ state.w60;
        state.w67 = state.w60 ^ state.w67;
        state.w60 = ~state.w135 & state.w26;
        state.w60 = ~state.w60 & state.w34;
        state.w136 = state.w26 & state.w135;
        state.w136 = state.w171 ^ state.w136;
        state.w136 = state.w136 | state.w34;
        state.w136 = state.w10 ^ state.w136;
        state.w136 = ~state.w105 & state.w136;
        state.w136 = state.w100 ^ state.w136;
        state.w136 = ~state.w136 & state.w2;
        state.w136 = state.w81 ^ state.w136;
        state.w134 = state.w136 ^ state.w134;
        state.w97 = ~state.w97 & state.w135;
        state.w97 = state.w56 ^ state.w97;
        state.w15 = state.w97 ^ state.w15;
        state.w97 = ~state.w10 & state.w135;
        state.w56 = ~state.w97 & state.w135;
        state.w56 = ~state.w56 & state.w34;
        state.w56 = state.w105 | state.w56;
        state.w56 = state.w128 ^ state.w56;
        state.w56 = ~state.w56 & state.w2;
        state.w1 = state.w97 ^ state.w1;
        state.w1 = state.w105 | state.w1;
        state.w1 = state.w166 ^ state.w1;
        state.w1 = state.w2 & state.w1;
        state.w1 = state.w142 ^ state.w1;
        // After w39 is updated, a long run builds terms from w39, w31, w47, w7, w15 and w89.
        // Several pairs start equal, such as w142 and w166 from w47 & w1, or w181 and w168 from
        // w47 & w167, because each copy is then narrowed by w89 in a different way.
        state.w39 = state.w1 ^ state.w39;
        state.w1 = state.w39 & state.w31;
        state.w142 = state.w47 & state.w1;
        state.w142 = state.w39 ^ state.w142;
        state.w142 = ~state.w142 & state.w89;
        state.w166 = state.w47 & state.w1;
        state.w128 = ~state.w39 & state.w47;
        state.w128 = state.w31 ^ state.w128;
        state.w128 = state.w128 | state.w89;
        state.w136 = state.w39 & state.w7;
        state.w81 = ~state.w136 & state.w7;
        // w186 still holds w47 & w31 from above. XOR with w39 gives, for a bit with w47=1, w31=1
        // and w39=0, the value 1.
        state.w186 = state.w39 ^ state.w186;
        state.w100 = ~state.w39 & state.w47;
        state.w171 = ~state.w7 & state.w39;
        state.w167 = state.w31 ^ state.w39;
        state.w144 = ~state.w167 & state.w47;
        state.w144 = state.w31 ^ state.w144;
        state.w144 = state.w89 & state.w144;
        state.w144 = state.w39 ^ state.w144;
        state.w82 = ~state.w167 & state.w47;
        state.w82 = state.w1 ^ state.w82;
        state.w82 = ~state.w89 & state.w82;
        state.w181 = state.w47 & state.w167;
        state.w168 = state.w47 & state.w167;
        state.w74 = state.w167 ^ state.w74;
        state.w74 = ~state.w89 & state.w74;
        state.w165 = ~state.w167 & state.w47;
        state.w176 = state.w39 & state.w15;
        state.w182 = state.w31 | state.w39;
        state.w100 = state.w182 ^ state.w100;
        state.w111 = state.w100 | state.w89;
        state.w111 = state.w168 ^ state.w111;
        state.w142 = state.w100 ^ state.w142;
        state.w182 = ~state.w182 & state.w47;
        state.w182 = state.w1 ^ state.w182;
        state.w74 = state.w182 ^ state.w74;
        state.w182 = state.w89 & state.w182;
        state.w1 = ~state.w39 & state.w7;
        state.w100 = ~state.w39 & state.w31;
        state.w181 = state.w100 ^ state.w181;
        state.w128 = state.w181 ^ state.w128;
        state.w181 = state.w100 | state.w89;
        state.w178 = ~state.w100 & state.w47;
        state.w174 = state.w100 ^ state.w174;
        state.w99 = ~state.w89 & state.w174;
        state.w99 = state.w186 ^ state.w99;
        state.w174 = ~state.w89 & state.w174;
        state.w174 = state.w31 ^ state.w174;
        // w100 is widened in place by OR with w39, and both reads of w47 & w100 that follow see
        // the widened value. Moving them above this line would change both w163 and w168.
        state.w100 = state.w100 | state.w39;
        state.w163 = state.w47 & state.w100;
        state.w163 = ~state.w89 & state.w163;
        state.w165 = state.w100 ^ state.w165;
        state.w165 = state.w89 & state.w165;
        state.w165 = state.w168 ^ state.w165;
        state.w168 = state.w47 & state.w100;
        state.w168 = state.w100 ^ state.w168;
        state.w168 = ~state.w89 & state.w168;
        state.w168 = state.w186 ^ state.w168;
        state.w186 = state.w39 | state.w7;
        state.w100 = ~state.w7 & state.w186;
        state.w113 = state.w15 | state.w100;
        state.w155 = ~state.w31 & state.w39;
        state.w166 = state.w155 ^ state.w166;
        state.w182 = state.w166 ^ state.w182;
        state.w166 = ~state.w89 & state.w166;
        state.w166 = state.w39 ^ state.w166;
        state.w178 = state.w155 ^ state.w178;
        state.w181 = state.w178 ^ state.w181;
        state.w178 = state.w47 & state.w155;
        state.w178 = state.w167 ^ state.w178;
        state.w163 = state.w178 ^ state.w163;
        state.w64 = state.w155 ^ state.w64;
        state.w178 = ~state.w89 & state.w64;
        state.w178 = state.w155 ^ state.w178;
        state.w64 = ~state.w89 & state.w64;
        state.w64 = state.w47 ^ state.w64;
        // w155 is finally set to w39 XOR w7, replacing the w31-based value whose last reads are
        // just above.
        state.w155 = state.w39 ^ state.w7;
        // w97 from the w10/w135 group is still live here. It is combined with w26, w34 and,
        // through w60, with w105 to finish w60 and w56, and w56 then takes in w33 by XOR.
        state.w167 = state.w26 & state.w97;
        state.w60 = state.w167 ^ state.w60;
        state.w60 = ~state.w105 & state.w60;
        state.w167 = ~state.w97 & state.w34;
        state.w167 = state.w122 ^ state.w167;
        state.w60 = state.w167 ^ state.w60;
        state.w56 = state.w60 ^ state.w56;
        state.w56 = state.w56 ^ state.w33;
        // w97 is narrowed against w26 and XORed with w114. It is then masked by w34 in two ways:
        // one form feeds w114 and w148, the other is XORed with w138 into w102. w148 then takes in
        // w102 and updates w45.
        state.w97 = ~state.w97 & state.w26;
        state.w97 = state.w114 ^ state.w97;
        state.w114 = ~state.w97 & state.w34;
        state.w114 = state.w52 ^ state.w114;
        state.w148 = state.w114 ^ state.w148;
        state.w148 = ~state.w148 & state.w2;
        state.w97 = state.w97 & state.w34;
        state.w97 = state.w138 ^ state.w97;
        state.w102 = state.w97 ^ state.w102;
        state.w148 = state.w102 ^ state.w148;
        state.w45 = state.w148 ^ state.w45;
        // w148 and w102 both receive w7 & w45, and w127 keeps only the bits of w45 where the old
        // w127 is clear.
        state.w148 = state.w7 & state.w45;
        state.w102 = state.w7 & state.w45;
        state.w127 = ~state.w127 & state.w45;
        // These lines finish the w91-based terms from the earlier w5/w154 group and combine them
        // under w51 and w123 into the value XORed into w20.
        state.w19 = state.w91 ^ state.w19;
        state.w184 = state.w19 ^ state.w184;
        state.w183 = state.w91 ^ state.w183;
        state.w44 = state.w183 ^ state.w44;
        state.w49 = state.w44 ^ state.w49;
        state.w44 = ~state.w91 & state.w33;
        state.w44 = state.w154 ^ state.w44;
        state.w44 = ~state.w51 & state.w44;
        state.w44 = state.w72 ^ state.w44;
        state.w44 = ~state.w44 & state.w123;
        state.w44 = state.w49 ^ state.w44;
        state.w20 = state.w44 ^ state.w20;
        // (w4 | w20) masked by the complement of w4 equals w20 & ~w4. For a bit with w4=0 and
        // w20=1 the OR is 1 and stays 1 after the mask; where w4 is 1 the result is always 0.
        state.w44 = state.w4 | state.w20;
        state.w44 = ~state.w4 & state.w44;
        // w49, w72, w154 and w183 each receive w36 | w44. w49 is changed at once by XOR with w4,
        // while the other three keep their copy until each is combined with a different term
        // below.
        state.w49 = state.w36 | state.w44;
        state.w49 = state.w4 ^ state.w49;
        state.w72 = state.w36 | state.w44;
        state.w154 = state.w36 | state.w44;
        state.w183 = state.w36 | state.w44;
        state.w19 = state.w4 & ~state.w20;
        state.w19 = ~state.w36 & state.w19;
        state.w19 = state.w44 ^ state.w19;
        state.w19 = ~state.w19 & state.w140;
        state.w44 = state.w20 & state.w4;
        state.w97 = ~state.w44 & state.w4;
        state.w138 = state.w36 | state.w97;
        state.w138 = state.w44 ^ state.w138;
        state.w44 = ~state.w4 & state.w20;
        state.w72 = state.w44 ^ state.w72;
        state.w72 = ~state.w72 & state.w140;
        state.w114 = ~state.w36 & state.w44;
        state.w114 = ~state.w114 & state.w140;
        state.w44 = ~state.w36 & state.w44;
        state.w44 = state.w97 ^ state.w44;
        state.w72 = state.w44 ^ state.w72;
        state.w114 = state.w44 ^ state.w114;
        state.w44 = state.w140 & state.w20;
        state.w97 = state.w20 ^ state.w4;
        state.w154 = state.w97 ^ state.w154;
        state.w44 = state.w154 ^ state.w44;
        state.w154 = state.w140 & state.w97;
        state.w154 = state.w49 ^ state.w154;
        // w12 gates this term, and w124 then splits the combined w154: w19 takes the complement of
        // w154 inside w124, and w154 keeps its own bits outside w124. Each half is XORed with w52,
        // one to update w63 and the other w53.
        state.w154 = state.w154 & state.w12;
        state.w49 = state.w36 | state.w97;
        state.w49 = state.w20 ^ state.w49;
        state.w19 = state.w49 ^ state.w19;
        state.w154 = state.w19 ^ state.w154;
        state.w19 = ~state.w154 & state.w124;
        state.w154 = state.w154 & ~state.w124;
        state.w49 = state.w36 | state.w97;
        state.w49 = state.w4 ^ state.w49;
        state.w52 = ~state.w49 & state.w140;
        state.w52 = state.w183 ^ state.w52;
        state.w52 = state.w12 & state.w52;
        state.w52 = state.w72 ^ state.w52;
        state.w19 = state.w52 ^ state.w19;
        state.w63 = state.w19 ^ state.w63;
        // With w63 known, each pair selects per bit between two prepared values: x = w63 & y (or
        // w63 & ~y) then x = z ^ x. Where w63 is 0 the result is just z, such as w166 for w178.
        state.w178 = state.w63 & state.w178;
        state.w178 = state.w166 ^ state.w178;
        state.w142 = state.w63 & state.w142;
        state.w142 = state.w181 ^ state.w142;
        state.w99 = state.w63 & ~state.w99;
        state.w99 = state.w168 ^ state.w99;
        state.w174 = state.w63 & ~state.w174;
        state.w174 = state.w163 ^ state.w174;
        state.w82 = state.w63 & ~state.w82;
        state.w82 = state.w74 ^ state.w82;
        state.w111 = state.w63 & state.w111;
        state.w111 = state.w165 ^ state.w111;
        state.w182 = state.w63 & ~state.w182;
        state.w182 = state.w128 ^ state.w182;
        state.w64 = state.w63 & state.w64;
        state.w64 = state.w144 ^ state.w64;
        state.w154 = state.w52 ^ state.w154;
        state.w53 = state.w154 ^ state.w53;
        state.w49 = ~state.w49 & state.w140;
        state.w49 = state.w4 ^ state.w49;
        state.w49 = ~state.w49 & state.w12;
        state.w49 = state.w44 ^ state.w49;
        state.w97 = state.w140 & state.w97;
        state.w97 = state.w138 ^ state.w97;
        state.w97 = state.w12 & state.w97;
        state.w97 = state.w114 ^ state.w97;
        // The new w97 is used twice with w124. Its zero bits inside w124, XORed with w49, update
        // w11; later its bits outside w124, XORed with w49 and w123, become the new w97 that is
        // paired with w83.
        state.w114 = ~state.w97 & state.w124;
        state.w114 = state.w49 ^ state.w114;
        state.w11 = state.w114 ^ state.w11;
        // With w11 updated, terms pair it with w41 and w134. w138 and w44 both start as w11 & w41,
        // but w44 is then XORed with w41, which leaves w41 & ~w11.
        state.w114 = ~state.w41 & state.w11;
        state.w114 = state.w41 ^ state.w114;
        state.w138 = state.w11 & state.w41;
        state.w44 = state.w11 & state.w41;
        state.w44 = state.w41 ^ state.w44;
        state.w154 = ~state.w134 & state.w44;
        state.w154 = state.w138 ^ state.w154;
        state.w44 = ~state.w134 & state.w44;
        state.w138 = ~state.w41 & state.w11;
        state.w97 = ~state.w124 & state.w97;
        state.w97 = state.w49 ^ state.w97;
        state.w97 = state.w97 ^ state.w123;
        // w97 and w83 form the basis of the next group: their AND, OR, XOR and one-sided masks.
        // w97 | w83 is placed in w144 and ORed with w67 into both w128 and w165.
        state.w49 = ~state.w83 & state.w97;
        state.w52 = state.w49 | state.w83;
        state.w144 = state.w97 | state.w83;
        state.w128 = state.w67 | state.w144;
        state.w165 = state.w67 | state.w144;
        state.w74 = state.w97 ^ state.w83;
        state.w163 = state.w83 & state.w97;
        state.w168 = ~state.w97 & state.w83;
        state.w165 = state.w168 ^ state.w165;
        state.w181 = ~state.w168 & state.w83;
        // This finishes the w125 term: w166 and w125 are combined under masks from w51 and w123,
        // XORed with w185 and folded into w132.
        state.w166 = state.w33 & state.w91;
        state.w166 = state.w158 ^ state.w166;
        state.w125 = state.w166 ^ state.w125;
        state.w125 = ~state.w51 & state.w125;
        state.w125 = state.w184 ^ state.w125;
        state.w125 = state.w123 & state.w125;
        state.w125 = state.w185 ^ state.w125;
        state.w132 = state.w125 ^ state.w132;
        // Many fields from here are gated by the new w132 together with w30 or w38. Each w132 & x
        // or ~x & w132 keeps only bits where w132 is 1, and a following OR with w30 forces 1
        // wherever w30 is set.
        state.w125 = state.w0 ^ state.w132;
        state.w185 = state.w36 | state.w132;
        state.w184 = ~state.w48 & state.w132;
        state.w184 = state.w141 ^ state.w184;
        state.w184 = state.w30 | state.w184;
        state.w166 = ~state.w132 & state.w104;
        state.w166 = state.w187 ^ state.w166;
        state.w166 = state.w30 | state.w166;
        state.w156 = ~state.w156 & state.w132;
        state.w156 = state.w3 ^ state.w156;
        state.w184 = state.w156 ^ state.w184;
        state.w156 = state.w132 & state.w14;
        state.w156 = state.w18 ^ state.w156;
        state.w156 = state.w30 | state.w156;
        state.w156 = state.w125 ^ state.w156;
        state.w141 = ~state.w141 & state.w132;
        state.w141 = state.w48 ^ state.w141;
        state.w141 = state.w30 | state.w141;
        state.w48 = state.w132 & state.w104;
        state.w48 = state.w104 ^ state.w48;
        state.w125 = ~state.w30 & state.w48;
        state.w125 = state.w48 ^ state.w125;
        state.w125 = state.w125 | state.w38;
        // w48 is reassigned to ~w93 & w132 and read through the following w108 and w36 terms,
        // including the later w162 term, before it is overwritten with w18 XOR w51.
        state.w48 = ~state.w93 & state.w132;
        state.w18 = state.w108 & state.w48;
        state.w3 = state.w48 ^ state.w108;
        state.w3 = state.w3 & state.w36;
        state.w3 = ~state.w187 & state.w3;
        state.w158 = state.w48 & state.w36;
        state.w162 = ~state.w162 & state.w132;
        state.w162 = state.w137 ^ state.w162;
        state.w17 = state.w162 ^ state.w17;
        state.w125 = state.w17 ^ state.w125;
        // After w112 is updated, w125 becomes w41 XOR w112. That starts a block of terms from
        // w112, w41, w11 and w134 that feed many temporaries, among them w44, w72, w137, w160,
        // w167 and w19.
        state.w112 = state.w125 ^ state.w112;
        state.w125 = state.w41 ^ state.w112;
        state.w17 = state.w125 ^ state.w11;
        state.w17 = state.w17 | state.w134;
        state.w162 = ~state.w125 & state.w11;
        state.w137 = ~state.w125 & state.w11;
        state.w137 = state.w125 ^ state.w137;
        state.w137 = state.w137 | state.w134;
        state.w19 = ~state.w41 & state.w112;
        state.w138 = state.w19 ^ state.w138;
        state.w138 = state.w134 & state.w138;
        state.w138 = state.w114 ^ state.w138;
        state.w72 = ~state.w19 & state.w112;
        state.w72 = ~state.w72 & state.w11;
        state.w72 = state.w19 ^ state.w72;
        state.w72 = state.w72 | state.w134;
        state.w183 = state.w11 & state.w19;
        state.w183 = ~state.w134 & state.w183;
        state.w60 = ~state.w134 & state.w19;
        state.w60 = state.w11 ^ state.w60;
        state.w167 = state.w19 ^ state.w11;
        state.w122 = state.w167 | state.w134;
        state.w122 = state.w114 ^ state.w122;
        state.w114 = ~state.w19 & state.w11;
        state.w114 = state.w125 ^ state.w114;
        state.w125 = state.w114 | state.w134;
        state.w114 = state.w114 ^ state.w134;
        // w8 = ~w112 & w41 marks bits set in w41 but clear in w112. It is read several times, then
        // narrowed in place by w11, and only later overwritten.
        state.w8 = ~state.w112 & state.w41;
        state.w162 = state.w8 ^ state.w162;
        state.w44 = state.w162 ^ state.w44;
        state.w162 = state.w112 | state.w8;
        state.w85 = state.w11 & state.w162;
        state.w85 = state.w8 ^ state.w85;
        state.w179 = state.w134 & state.w162;
        state.w179 = state.w167 ^ state.w179;
        state.w167 = state.w11 & state.w162;
        state.w167 = state.w19 ^ state.w167;
        state.w167 = state.w167 ^ state.w134;
        state.w160 = state.w11 & state.w162;
        state.w160 = state.w112 ^ state.w160;
        state.w160 = state.w160 | state.w134;
        state.w8 = state.w11 & state.w8;
        state.w8 = state.w19 ^ state.w8;
        state.w160 = state.w8 ^ state.w160;
        // w11 & w112 is computed twice into w8 on consecutive lines, because the first copy is
        // consumed into w72 before the second is XORed with w41 & w112.
        state.w8 = state.w11 & state.w112;
        state.w72 = state.w8 ^ state.w72;
        state.w8 = state.w11 & state.w112;
        state.w19 = state.w41 & state.w112;
        state.w8 = state.w19 ^ state.w8;
        state.w137 = state.w8 ^ state.w137;
        state.w19 = state.w19 ^ state.w11;
        state.w125 = state.w19 ^ state.w125;
        state.w19 = state.w112 | state.w41;
        state.w19 = ~state.w19 & state.w11;
        state.w19 = state.w162 ^ state.w19;
        state.w19 = ~state.w134 & state.w19;
        state.w19 = state.w85 ^ state.w19;
        // The w108, w93 and w132 terms resume, split by w36 and w187. w162 is reassigned to w93 &
        // w132, and its complement masked by w108 is recomputed separately for w8, w153 and w133.
        state.w96 = ~state.w96 & state.w132;
        state.w96 = state.w98 ^ state.w96;
        state.w96 = ~state.w30 & state.w96;
        state.w98 = state.w93 ^ state.w132;
        state.w158 = state.w98 ^ state.w158;
        state.w158 = state.w187 | state.w158;
        state.w85 = state.w108 & state.w132;
        state.w162 = state.w93 & state.w132;
        state.w85 = state.w162 ^ state.w85;
        state.w85 = state.w36 | state.w85;
        state.w8 = ~state.w162 & state.w108;
        state.w8 = state.w162 ^ state.w8;
        state.w8 = ~state.w187 & state.w8;
        state.w153 = ~state.w162 & state.w108;
        state.w153 = state.w48 ^ state.w153;
        state.w153 = ~state.w36 & state.w153;
        state.w133 = ~state.w162 & state.w108;
        state.w133 = state.w132 ^ state.w133;
        state.w153 = state.w133 ^ state.w153;
        state.w3 = state.w153 ^ state.w3;
        state.w3 = state.w140 | state.w3;
        state.w153 = state.w108 & state.w162;
        state.w153 = state.w48 ^ state.w153;
        state.w153 = ~state.w36 & state.w153;
        state.w133 = ~state.w162 & state.w132;
        state.w133 = ~state.w133 & state.w108;
        state.w150 = state.w108 & state.w162;
        state.w150 = state.w36 | state.w150;
        state.w150 = state.w98 ^ state.w150;
        state.w8 = state.w150 ^ state.w8;
        state.w3 = state.w8 ^ state.w3;
        // w117 is updated by XOR. The following lines combine it with the w97/w83 terms, each
        // masked by w117 or its complement and in several cases then ORed with w67.
        state.w117 = state.w3 ^ state.w117;
        state.w52 = state.w117 & state.w52;
        state.w52 = state.w168 ^ state.w52;
        state.w52 = state.w67 | state.w52;
        state.w3 = ~state.w168 & state.w117;
        state.w3 = state.w168 ^ state.w3;
        state.w8 = state.w67 | state.w3;
        state.w150 = ~state.w168 & state.w117;
        state.w98 = state.w168 & state.w117;
        state.w98 = state.w83 ^ state.w98;
        state.w72 = state.w72 & state.w117;
        state.w72 = state.w125 ^ state.w72;
        state.w125 = state.w97 & state.w117;
        state.w125 = state.w74 ^ state.w125;
        state.w146 = state.w67 | state.w125;
        state.w126 = state.w67 | state.w125;
        state.w65 = state.w74 & state.w117;
        state.w128 = state.w65 ^ state.w128;
        state.w65 = state.w49 & state.w117;
        state.w143 = state.w97 & state.w117;
        state.w143 = ~state.w67 & state.w143;
        state.w143 = state.w98 ^ state.w143;
        // w161 gates the w17 term: where w161 is 0 this contribution is 0 before w17 absorbs w183
        // and updates w14.
        state.w17 = ~state.w17 & state.w117;
        state.w17 = state.w60 ^ state.w17;
        state.w17 = state.w161 & state.w17;
        state.w49 = state.w49 ^ state.w117;
        state.w49 = state.w67 | state.w49;
        state.w49 = state.w3 ^ state.w49;
        state.w3 = state.w117 & state.w168;
        state.w3 = state.w168 ^ state.w3;
        state.w3 = ~state.w67 & state.w3;
        state.w60 = ~state.w117 & state.w67;
        state.w168 = state.w117 & state.w168;
        state.w168 = state.w97 ^ state.w168;
        state.w168 = state.w67 | state.w168;
        state.w98 = ~state.w97 & state.w117;
        state.w98 = state.w83 ^ state.w98;
        state.w90 = state.w98 & state.w67;
        state.w90 = state.w125 ^ state.w90;
        state.w126 = state.w98 ^ state.w126;
        state.w163 = state.w117 & state.w163;
        state.w163 = state.w144 ^ state.w163;
        state.w146 = state.w163 ^ state.w146;
        state.w163 = ~state.w83 & state.w117;
        state.w163 = state.w97 ^ state.w163;
        state.w168 = state.w163 ^ state.w168;
        state.w160 = ~state.w160 & state.w117;
        state.w160 = state.w19 ^ state.w160;
        state.w163 = ~state.w97 & state.w117;
        state.w163 = state.w144 ^ state.w163;
        state.w183 = ~state.w183 & state.w117;
        state.w183 = state.w114 ^ state.w183;
        state.w17 = state.w183 ^ state.w17;
        state.w14 = state.w17 ^ state.w14;
        state.w17 = ~state.w74 & state.w117;
        state.w17 = state.w181 ^ state.w17;
        state.w17 = state.w67 | state.w17;
        state.w17 = state.w163 ^ state.w17;
        state.w163 = state.w97 & state.w117;
        state.w163 = state.w97 ^ state.w163;
        state.w8 = state.w163 ^ state.w8;
        state.w167 = state.w167 | state.w117;
        state.w167 = state.w19 ^ state.w167;
        state.w137 = ~state.w137 & state.w117;
        state.w137 = state.w138 ^ state.w137;
        state.w137 = state.w137 & state.w161;
        state.w137 = state.w72 ^ state.w137;
        state.w105 = state.w137 ^ state.w105;
        state.w44 = state.w44 & state.w117;
        state.w44 = state.w154 ^ state.w44;
        state.w44 = ~state.w44 & state.w161;
        state.w44 = state.w160 ^ state.w44;
        // w44 is finished by XOR with w76, and w160 receives its bitwise complement. w44 is not
        // written again in this method, so both stay available in the state; where w44 ends as 1,
        // w160 holds 0.
        state.w44 = state.w44 ^ state.w76;
        state.w160 = ~state.w44;
        state.w122 = ~state.w122 & state.w117;
        state.w122 = state.w179 ^ state.w122;
        state.w122 = ~state.w122 & state.w161;
        state.w122 = state.w167 ^ state.w122;
        // Same pattern for w122: XOR with w36 finishes it and w167 holds its complement. w36 here
        // is still the value from before its own update further down.
        state.w122 = state.w122 ^ state.w36;
        state.w167 = ~state.w122;
        state.w74 = state.w74 ^ state.w117;
        state.w52 = state.w74 ^ state.w52;
        // These lines rebuild terms from w147, w187, w108 and w0, gated by w132 and w38. w0 keeps
        // its old value only through its complement, then becomes the w27-based term that is added
        // to w166 and w141 to update w51.
        state.w147 = state.w132 & state.w147;
        state.w147 = state.w187 ^ state.w147;
        state.w141 = state.w147 ^ state.w141;
        state.w141 = state.w38 | state.w141;
        state.w147 = state.w108 & state.w132;
        state.w147 = state.w132 ^ state.w147;
        state.w147 = ~state.w36 & state.w147;
        state.w147 = state.w93 ^ state.w147;
        state.w147 = state.w187 | state.w147;
        state.w74 = ~state.w132 & state.w108;
        state.w74 = ~state.w36 & state.w74;
        state.w0 = ~state.w0 & state.w132;
        state.w0 = state.w27 ^ state.w0;
        state.w166 = state.w0 ^ state.w166;
        state.w141 = state.w166 ^ state.w141;
        state.w51 = state.w141 ^ state.w51;
        state.w141 = ~state.w56 & state.w51;
        state.w166 = ~state.w56 & state.w51;
        state.w73 = ~state.w73 & state.w132;
        state.w73 = state.w104 ^ state.w73;
        state.w73 = ~state.w30 & state.w73;
        state.w130 = ~state.w130 & state.w132;
        state.w130 = state.w57 ^ state.w130;
        state.w96 = state.w130 ^ state.w96;
        state.w96 = ~state.w38 & state.w96;
        state.w96 = state.w184 ^ state.w96;
        // w55 is updated and then selects per bit. w124, w86 and w10 take in w182, w111 and w142,
        // each joined by its w55-masked term. w64 is replaced by w82 with its masked term and then
        // XORed with w187. w174, w82 and w178 then hold the complements of w124, w64 and w86.
        state.w55 = state.w96 ^ state.w55;
        state.w174 = ~state.w174 & state.w55;
        state.w174 = state.w182 ^ state.w174;
        state.w124 = state.w174 ^ state.w124;
        state.w174 = ~state.w124;
        state.w64 = state.w64 & state.w55;
        state.w64 = state.w82 ^ state.w64;
        state.w64 = state.w64 ^ state.w187;
        state.w82 = ~state.w64;
        state.w178 = ~state.w178 & state.w55;
        state.w178 = state.w111 ^ state.w178;
        state.w86 = state.w178 ^ state.w86;
        state.w178 = ~state.w86;
        state.w99 = state.w99 & state.w55;
        state.w99 = state.w142 ^ state.w99;
        state.w10 = state.w99 ^ state.w10;
        // w99 is reused, first as w132 XOR w108 for w85, then as w93 | w132. Its complement masked
        // by w108 is computed three times, into w142 and twice into w162, because each copy is
        // combined differently.
        state.w99 = state.w132 ^ state.w108;
        state.w85 = state.w99 ^ state.w85;
        state.w99 = state.w93 | state.w132;
        state.w142 = ~state.w99 & state.w108;
        state.w142 = state.w162 ^ state.w142;
        state.w162 = state.w99 & state.w108;
        state.w162 = state.w99 ^ state.w162;
        state.w162 = state.w36 | state.w162;
        state.w162 = state.w142 ^ state.w162;
        state.w18 = state.w99 ^ state.w18;
        state.w18 = ~state.w187 & state.w18;
        state.w18 = state.w162 ^ state.w18;
        state.w162 = ~state.w99 & state.w108;
        state.w162 = state.w93 ^ state.w162;
        state.w162 = ~state.w36 & state.w162;
        state.w162 = state.w180 ^ state.w162;
        state.w158 = state.w162 ^ state.w158;
        state.w162 = ~state.w99 & state.w108;
        state.w162 = state.w48 ^ state.w162;
        state.w162 = state.w162 & state.w36;
        state.w162 = state.w93 ^ state.w162;
        state.w147 = state.w162 ^ state.w147;
        state.w147 = state.w147 | state.w140;
        state.w147 = state.w18 ^ state.w147;
        // w5 is updated here. Earlier lines read the old w5 and every later line reads the new
        // one, so this assignment cannot move without changing each term that uses w5 on the other
        // side of it.
        state.w5 = state.w147 ^ state.w5;
        // The new w5 is combined with w84, w21, w56 and w51 into many terms. w18 = ~w56 & w5 and,
        // further down, w114 = ~w5 & w56 (each holding one side's bits missing from the other)
        // seed many of them.
        state.w147 = ~state.w84 & state.w5;
        state.w18 = ~state.w56 & state.w5;
        state.w162 = ~state.w18 & state.w5;
        state.w162 = ~state.w162 & state.w51;
        state.w166 = state.w18 ^ state.w166;
        state.w48 = state.w18 ^ state.w51;
        state.w180 = state.w51 & state.w18;
        state.w142 = state.w51 & state.w18;
        state.w111 = ~state.w84 & state.w5;
        state.w111 = state.w21 ^ state.w111;
        state.w182 = ~state.w21 & state.w5;
        state.w96 = state.w5 ^ state.w21;
        state.w184 = state.w84 | state.w96;
        state.w130 = ~state.w84 & state.w96;
        state.w57 = state.w84 | state.w96;
        state.w104 = ~state.w84 & state.w96;
        state.w0 = state.w51 & state.w5;
        state.w179 = ~state.w5 & state.w51;
        state.w154 = state.w84 | state.w5;
        state.w154 = state.w96 ^ state.w154;
        // w96 is widened to w21 | w5 and then narrowed to ~w21 & w96, which is w5 & ~w21. Each
        // form is read, into w137 and into w72, before the next overwrite.
        state.w96 = state.w21 | state.w5;
        state.w137 = state.w84 | state.w96;
        state.w96 = ~state.w21 & state.w96;
        state.w72 = state.w84 | state.w96;
        state.w137 = state.w96 ^ state.w137;
        state.w96 = state.w51 & state.w5;
        state.w138 = ~state.w5 & state.w51;
        state.w19 = state.w56 | state.w5;
        state.w163 = state.w19 ^ state.w51;
        state.w181 = ~state.w19 & state.w51;
        state.w181 = state.w56 ^ state.w181;
        state.w183 = ~state.w19 & state.w51;
        state.w141 = state.w19 ^ state.w141;
        state.w141 = ~state.w141 & state.w97;
        state.w19 = ~state.w5 & state.w51;
        state.w19 = state.w18 ^ state.w19;
        // w144 = ~(w5 & w21) & w21 equals w21 & ~w5: for w5=1 and w21=1 it is 0, and for w5=0 and
        // w21=1 it is 1.
        state.w114 = state.w5 & state.w21;
        state.w144 = ~state.w114 & state.w21;
        state.w184 = state.w144 ^ state.w184;
        state.w104 = state.w144 ^ state.w104;
        state.w98 = state.w84 | state.w144;
        state.w98 = state.w144 ^ state.w98;
        state.w139 = state.w114 ^ state.w139;
        state.w114 = ~state.w5 & state.w56;
        state.w144 = ~state.w114 & state.w51;
        state.w162 = state.w114 ^ state.w162;
        state.w96 = state.w114 ^ state.w96;
        state.w142 = state.w114 ^ state.w142;
        state.w125 = state.w114 | state.w5;
        state.w180 = state.w125 ^ state.w180;
        state.w144 = state.w125 ^ state.w144;
        state.w144 = state.w97 & state.w144;
        state.w125 = ~state.w114 & state.w51;
        state.w125 = state.w114 ^ state.w125;
        state.w70 = state.w51 & state.w114;
        state.w70 = state.w18 ^ state.w70;
        state.w138 = state.w114 ^ state.w138;
        state.w157 = state.w114 ^ state.w51;
        state.w88 = state.w51 & state.w5;
        state.w88 = state.w56 ^ state.w88;
        state.w87 = state.w56 ^ state.w5;
        state.w43 = state.w51 & state.w87;
        state.w43 = state.w56 ^ state.w43;
        state.w92 = state.w87 ^ state.w51;
        state.w179 = state.w87 ^ state.w179;
        state.w87 = ~state.w5 & state.w21;
        state.w147 = state.w87 ^ state.w147;
        // w69 = w5 XOR w84 is consumed by w111 in the w29 block below and is then overwritten with
        // w45 | w29.
        state.w69 = state.w5 ^ state.w84;
        // w36 is updated in place through a chain gated by w187 and w140, and the result is folded
        // into w115. w36 is then reused at once as scratch, so earlier lines that read w36 saw its
        // old value.
        state.w99 = ~state.w132 & state.w99;
        state.w36 = state.w36 | state.w99;
        state.w36 = state.w133 ^ state.w36;
        state.w36 = ~state.w187 & state.w36;
        state.w133 = ~state.w132 & state.w108;
        state.w133 = state.w132 ^ state.w133;
        state.w153 = state.w133 ^ state.w153;
        state.w36 = state.w153 ^ state.w36;
        state.w36 = ~state.w140 & state.w36;
        state.w36 = state.w158 ^ state.w36;
        state.w115 = state.w36 ^ state.w115;
        // The new w115 and w89 produce several copies of the same masks: w36, w133, w109 and w35
        // all start as ~w115 & w89, and w153 and w118 as w115 | w89.
        state.w36 = ~state.w115 & state.w89;
        state.w158 = state.w89 ^ state.w115;
        state.w153 = state.w115 | state.w89;
        state.w133 = ~state.w115 & state.w89;
        state.w118 = state.w115 | state.w89;
        state.w109 = ~state.w115 & state.w89;
        state.w35 = ~state.w115 & state.w89;
        // XOR of w89 with ~w115 & w89 equals w89 & w115. This is masked by w112, and its
        // complement is then masked by w134.
        state.w35 = state.w89 ^ state.w35;
        state.w35 = state.w35 & state.w112;
        state.w35 = ~state.w35 & state.w134;
        // w78 keeps its old value only through its complement before it becomes the w27 term. With
        // w73 and w156 it finishes the value XORed into w29; the w27 read here is still the value
        // from before its update below.
        state.w78 = ~state.w78 & state.w132;
        state.w78 = state.w27 ^ state.w78;
        state.w73 = state.w78 ^ state.w73;
        state.w73 = state.w73 | state.w38;
        state.w73 = state.w156 ^ state.w73;
        state.w29 = state.w73 ^ state.w29;
        // The new w29 drives the last large block, combined with w7, w37, w45, w53, w71 and the
        // w5-based terms above. Most temporaries here are built, read and rewritten within this
        // block.
        state.w73 = ~state.w29 & state.w71;
        state.w73 = state.w37 ^ state.w73;
        state.w73 = state.w45 | state.w73;
        state.w156 = ~state.w29 & state.w172;
        state.w156 = state.w172 ^ state.w156;
        state.w78 = ~state.w45 & state.w156;
        state.w182 = state.w182 & state.w29;
        state.w182 = state.w98 ^ state.w182;
        state.w182 = state.w37 & state.w182;
        state.w27 = state.w29 | state.w71;
        state.w27 = state.w7 ^ state.w27;
        state.w27 = ~state.w27 & state.w45;
        state.w130 = state.w29 & ~state.w130;
        state.w130 = state.w137 ^ state.w130;
        state.w137 = ~state.w29 & state.w101;
        state.w151 = state.w29 | state.w37;
        state.w151 = state.w37 ^ state.w151;
        state.w78 = state.w151 ^ state.w78;
        state.w148 = state.w151 ^ state.w148;
        state.w148 = ~state.w148 & state.w53;
        state.w148 = state.w78 ^ state.w148;
        state.w151 = ~state.w45 & state.w151;
        state.w78 = state.w29 | state.w7;
        state.w110 = ~state.w78 & state.w45;
        state.w110 = state.w101 ^ state.w110;
        state.w110 = state.w53 & state.w110;
        state.w13 = ~state.w78 & state.w45;
        state.w13 = state.w137 ^ state.w13;
        state.w110 = state.w13 ^ state.w110;
        state.w78 = ~state.w78 & state.w45;
        state.w78 = state.w37 ^ state.w78;
        state.w78 = ~state.w78 & state.w53;
        state.w68 = state.w29 | state.w68;
        state.w68 = state.w71 ^ state.w68;
        state.w127 = state.w68 ^ state.w127;
        state.w78 = state.w127 ^ state.w78;
        state.w127 = state.w175 ^ state.w29;
        state.w151 = state.w127 ^ state.w151;
        state.w184 = ~state.w29 & state.w184;
        state.w184 = state.w98 ^ state.w184;
        state.w184 = ~state.w184 & state.w37;
        state.w98 = ~state.w29 & state.w94;
        state.w98 = state.w172 ^ state.w98;
        state.w102 = state.w98 ^ state.w102;
        state.w102 = state.w53 & state.w102;
        state.w73 = state.w98 ^ state.w73;
        state.w94 = ~state.w29 & state.w94;
        state.w94 = ~state.w94 & state.w45;
        state.w94 = state.w127 ^ state.w94;
        state.w111 = state.w29 & state.w111;
        state.w111 = state.w69 ^ state.w111;
        state.w69 = state.w45 | state.w29;
        state.w102 = state.w69 ^ state.w102;
        state.w57 = state.w29 | state.w57;
        state.w57 = state.w87 ^ state.w57;
        state.w57 = state.w37 & state.w57;
        state.w57 = state.w111 ^ state.w57;
        state.w87 = state.w29 & state.w87;
        state.w87 = state.w72 ^ state.w87;
        state.w87 = ~state.w87 & state.w37;
        state.w87 = state.w130 ^ state.w87;
        state.w130 = ~state.w29 & state.w172;
        state.w130 = state.w175 ^ state.w130;
        state.w130 = ~state.w45 & state.w130;
        state.w130 = state.w156 ^ state.w130;
        state.w130 = ~state.w130 & state.w53;
        state.w147 = state.w29 & state.w147;
        state.w147 = state.w154 ^ state.w147;
        state.w184 = state.w147 ^ state.w184;
        state.w104 = state.w29 & ~state.w104;
        state.w104 = state.w139 ^ state.w104;
        state.w182 = state.w104 ^ state.w182;
        state.w104 = ~state.w29 & state.w71;
        state.w104 = state.w101 ^ state.w104;
        state.w104 = ~state.w45 & state.w104;
        state.w104 = state.w127 ^ state.w104;
        state.w130 = state.w104 ^ state.w130;
        state.w175 = state.w29 | state.w175;
        state.w175 = state.w71 ^ state.w175;
        state.w27 = state.w175 ^ state.w27;
        state.w27 = ~state.w27 & state.w53;
        state.w27 = state.w151 ^ state.w27;
        state.w151 = ~state.w29 & state.w7;
        state.w151 = state.w7 ^ state.w151;
        state.w151 = ~state.w45 & state.w151;
        state.w151 = state.w29 ^ state.w151;
        state.w151 = state.w53 & state.w151;
        state.w151 = state.w73 ^ state.w151;
        // w172 has been read by several earlier lines of this block before this rewrite. Its new
        // value depends on the w94 computed just above, so the order inside the block must stay as
        // written.
        state.w172 = ~state.w29 & state.w172;
        state.w172 = state.w172 & state.w45;
        state.w172 = ~state.w172 & state.w53;
        state.w172 = state.w94 ^ state.w172;
        // w94 is reassigned one last time to w108 & w93 & ~w132, after every w94 read in the w29
        // block. It feeds both w185 and w74, whose XOR updates w23.
        state.w94 = ~state.w132 & state.w93;
        state.w94 = state.w108 & state.w94;
        state.w185 = state.w94 ^ state.w185;
        state.w185 = state.w187 | state.w185;
        state.w185 = state.w99 ^ state.w185;
        state.w185 = ~state.w140 & state.w185;
        state.w74 = state.w94 ^ state.w74;
        state.w74 = state.w187 | state.w74;
        state.w74 = state.w85 ^ state.w74;
        state.w185 = state.w74 ^ state.w185;
        state.w23 = state.w185 ^ state.w23;
        // w91 keeps the bits of w33 where its own bits are 0. This is the last write of the round,
        // and no later line in this method reads w91.
        state.w91 = ~state.w91 & state.w33;
    }


    /**
     * The state object whose numbered fields transform reads and writes. It is set once at
     * construction and may be shared with other code that holds the same reference.
     */
    final CipherState state;
}
