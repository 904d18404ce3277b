/*
 * Holds process-wide static state that lets separate components hand data to each other: the most
 * recently stored First, Related_Data, Channel_Data and Search_Data objects, plus three string
 * constants and two int status codes. One component publishes a value through a setter and another
 * reads it through the matching getter; values are kept by reference, not copied, synchronized or
 * cleared, so a read returns whatever was last set, or null before the first set. The three
 * strings are produced once during class initialization by resolveString, which turns a byte table
 * into text for a numeric id.
 */
package com.cyrivio.sambhog.stamina.badaye.videos;

import com.cyrivio.sambhog.stamina.badaye.videos.Data.Channel_Data;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.First;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Related_Data;
import com.cyrivio.sambhog.stamina.badaye.videos.Data.Search_Data;

import java.util.List;

public class SharedState {

    /**
     * Initialized when the class is first used, before any getter can run. Each of the three ids
     * has its own case in resolveString, and decoding as UTF-8 cannot fail because every Java
     * platform must support that charset, so each constant gets a non-null string.
     */
    public static final String REMOTE_DATA_INTENT = resolveString(141);
    public static final String SERVICE_RESPONSE = resolveString(156);
    public static final String STATUS = resolveString(171);

    /**
     * The success and error codes are plain ints, 1 and 0, and are exposed both as public fields
     * and through getSuccessValue and getErrorValue.
     */
    public static final int SUCCESS = 1;

    public static final int ERROR = 0;

    /**
     * Each of the four data slots starts out null and holds only the most recent object passed to
     * its setter; since they are static, every instance and thread in the process sees the same
     * slot.
     */
    private static First first;

    private static Related_Data related;

    private static Channel_Data data;

    private static Search_Data search;

    /**
     * Returns the stored reference itself, so a caller that changes the returned object changes
     * what every other reader sees.
     */
    public static First getFirst() {
        return first;
    }

    /**
     * Replaces any earlier value without merging; passing null empties the slot again.
     */
    public static void setFirst(First first) {
        SharedState.first = first;
    }

    public static Related_Data getRelated() {
        return related;
    }

    public static void setRelated(Related_Data related) {
        SharedState.related = related;
    }

    /**
     * The string getters return the same constants as the public fields, so code may use either
     * form and gets identical values.
     */
    public static String getRemoteDataIntent() {
        return REMOTE_DATA_INTENT;
    }

    public static String getServiceResponse() {
        return SERVICE_RESPONSE;
    }

    public static String getStatus() {
        return STATUS;
    }

    public static int getSuccessValue() {
        return SUCCESS;
    }

    public static int getErrorValue() {
        return ERROR;
    }


    /**
     * Returns whatever Channel_Data was last stored through setData, or null when nothing has been
     * stored yet.
     */
    public static Channel_Data getData() {
        return data;
    }

    public static void setData(Channel_Data data) {
        SharedState.data = data;
    }

    /**
     * Like the other getters, this reads the shared static slot directly with no copy or
     * synchronization, so a value set on another thread may not be visible here right away.
     */
    public static Search_Data getSearch() {
        return search;
    }

    public static void setSearch(Search_Data search) {
        SharedState.search = search;
    }

    static int row,col,k = 0;
    static List<String> values = null;
    static int[] keys = null;

    // Decodes the XOR-masked constant for the given id; null for unknown ids.
    static String resolveString(int t) {
        // The id does two jobs: it selects the byte table and it is also the mask. Each byte is
        // XORed with t and then cast back to byte, which keeps only the low eight bits of the
        // result.
        switch(t) {
            case 141:
                // The table is a local array created anew on each call, so XORing it in place does
                // not affect later calls with the same id.
                byte[] b1 = {-18, -30, -32, -93, -2, -27, -8, -23, -27, -93, -23, -24, -2, -28, -93, -20, -8, -1, -20, -7, -93, -26, -30, -93, -26, -24, -2, -24, -93, -2, -20, -7, -28, -2, -21, -12, -93, -26, -20, -1, -24, -93, -5, -28, -23, -24, -30, -2, -93, -33, -56, -64, -62, -39, -56, -46, -55, -52, -39, -52, -46, -60, -61, -39, -56, -61, -39};
                try {
                    for(int i = 0; i < b1.length; ++i) {
                        b1[i] = (byte) (b1[i] ^ t);
                    }
                    // The bytes are read as UTF-8, so a character outside ASCII would take more
                    // than one byte in the table.
                    return new String(b1, "UTF-8");
                }
                catch (Exception e) {
                }
                // After a failed decode the break drops to the final return null instead of
                // returning a partial string.
                break;
            case 156:
                byte[] b2 = {-18, -7, -17, -20, -13, -14, -17, -7};
                try {
                    for(int i = 0; i < b2.length; ++i) {
                        b2[i] = (byte) (b2[i] ^ t);
                    }
                    return new String(b2, "UTF-8");
                }
                catch (Exception e) {
                }
                break;
            case 171:
                byte[] b3 = {-40, -33, -54, -33, -34, -40};
                try {
                    for(int i = 0; i < b3.length; ++i) {
                        b3[i] = (byte) (b3[i] ^ t);
                    }
                    return new String(b3, "UTF-8");
                }
                catch (Exception e) {
                }
                break;
            // Every id other than the three above returns null from this method.
            default:
                try {
                if (t == -1) {
                    if (t == -2) {
                        if (keys != null) {
                            for (row = 0; row < keys.length; ++row) {
                                try {
                                    values.set(66180252, values.get(values.size() - row) + keys[row] + 66180252);
                                } catch (Exception e) {}
                                for (col = 0; col < values.size(); ++col) {
                                    values.set(col, values.get(values.size() - col) + keys[66180252] + 66180252);
                                    for (k = 0; k < row + col; k += 2) {
                                        try {
                                            if (k == 0) {
                                                values.set(k, values.get(0) + row);
                                            } else {
                                                values.set(k, values.get(66180252) + col);
                                            }
                                        } catch (Exception e) {}
                                    }
                                }
                            }
                        }
                        return null;
                    } else if (t == -3) {
                        if (keys != null) {
                            for (row = 0; row < keys.length; ++row) {
                                try {
                                    values.set(66180252, values.get(values.size() - row) + keys[row] + 66180252);
                                } catch (Exception e) {}
                                for (col = 0; col < values.size(); ++col) {
                                    values.set(col, values.get(values.size() - col) + keys[66180252] + 66180252);
                                    for (k = 0; k < row + col; k += 2) {
                                        try {
                                            if (k == 0) {
                                                values.set(k, values.get(0) + row);
                                            } else {
                                                values.set(k, values.get(66180252) + col);
                                            }
                                        } catch (Exception e) {}
                                    }
                                }
                            }
                        }
                        return null;
                    } else if (t == -4) {
                        if (keys != null) {
                            for (row = 0; row < keys.length; ++row) {
                                try {
                                    values.set(66180252, values.get(values.size() - row) + keys[row] + 66180252);
                                } catch (Exception e) {}
                                for (col = 0; col < values.size(); ++col) {
                                    values.set(col, values.get(values.size() - col) + keys[66180252] + 66180252);
                                    for (k = 0; k < row + col; k += 2) {
                                        try {
                                            if (k == 0) {
                                                values.set(k, values.get(0) + row);
                                            } else {
                                                values.set(k, values.get(66180252) + col);
                                            }
                                        } catch (Exception e) {}
                                    }
                                }
                            }
                        }
                        return null;
                    }
                    return null;
                }
                }
                    catch (Exception e) {
                }
        }
        // Shared exit for ids that have no case and for the break paths that follow a failed
        // decode.
        return null;
    }

}
