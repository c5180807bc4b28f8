/*
 * Keeps a map from part name to variant number and turns it into texture paths made of folder,
 * variant, slash, part name and ".png"; for variant 1 of the head that is "skin1/head.png".
 * Instances come from the nine-argument constructor, from createDefault or createRandom, or from
 * JSON, which fills counts through libGDX Json. Equality and hash code depend only on counts.
 */
package com.bradario.archer;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectMap.Entries;
import com.badlogic.gdx.utils.ObjectMap.Entry;
import com.bradario.archer.util.MathUtil;


/**
 * Serializable character appearance configuration.
 * Maps body part names to integer variant indices.
 */
public class SkinId {

    public static String HEAD_PART = "head";
    public static String BODY_PART = "body";
    public static String LOWER_ARM_PART = "lowerArm";
    public static String UPPER_ARM_PART = "upperArm";
    public static String LOWER_LEG_PART = "lowerLeg";
    public static String UPPER_LEG_PART = "upperLeg";
    public static String BOW_PART = "bow";
    public static String PLATFORM_PART = "platform";
    public static String BLOOD_PART = "blood";

    // Variant index per body part
    public ObjectMap<String, Integer> counts = new ObjectMap<>();
    /**
     * Marked transient so libGDX Json neither writes nor reads it; every instance uses the
     * initializer value.
     */
    private transient String skinFolder = "skin";

    public SkinId() {
    }

    /**
     * The argument order maps bowArm to lowerArm, bowArmF to upperArm, leg to lowerLeg and legF to
     * upperLeg.
     */
    public SkinId(int head, int body, int bowArm, int bowArmF,
                  int leg, int legF, int bow, int platform, int blood) {
        counts.put(HEAD_PART, head);
        counts.put(BODY_PART, body);
        counts.put(LOWER_ARM_PART, bowArm);
        counts.put(UPPER_ARM_PART, bowArmF);
        counts.put(LOWER_LEG_PART, leg);
        counts.put(UPPER_LEG_PART, legF);
        counts.put(BOW_PART, bow);
        counts.put(PLATFORM_PART, platform);
        counts.put(BLOOD_PART, blood);
    }

    public static SkinId createDefault() {
        return new SkinId(0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    public static SkinId createRandom() {
        return new SkinId(
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1),
                MathUtil.randomInt(0, 1)
        );
    }

    public static SkinId fromJson(String json) {
        // An empty string gives null, so callers must check the result; a null string throws on
        // length().
        if (json.length() > 0) {
            return new Json().readValue(SkinId.class, null, new JsonReader().parse(json));
        } else {
            return null;
        }
    }

    public final String texturePath(String partName) {
        // A part missing from counts puts the text "null" where the variant number would be.
        return skinFolder + String.valueOf(counts.get(partName)) + "/" + partName + ".png";
    }

    public final int getCount(String key) {
        // Unboxing throws NullPointerException when the key has no entry.
        return counts.get(key);
    }

    public final SkinId copy() {
        SkinId result = new SkinId();
        ObjectMap<String, Integer> source = counts;
        ObjectMap<String, Integer> target = result.counts;
        // Pre-sizing to the source's size spares rehashing while the entries are copied into a
        // separate map, so later puts on either SkinId leave the other unchanged.
        target.ensureCapacity(source.size);

        Entries<String, Integer> iterator = source.entries();
        while (iterator.hasNext()) {
            Entry<String, Integer> entry = iterator.next();
            target.put(entry.key, entry.value);
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            // Comparing getClass means an instance of a subclass never equals a SkinId.
            if (other != null && this.getClass() == other.getClass()) {
                SkinId that = (SkinId) other;
                if (this.counts != null) {
                    result = this.counts.equals(that.counts);
                } else if (that.counts != null) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.counts != null ? this.counts.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SkinId{vars=" + this.counts + '}';
    }
}
