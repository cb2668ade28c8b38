package com.dalrozo.vj.model;

import java.io.Serializable;

/**
 * The page's "optional_resp" object, handed on to the share-task screen under the extra of that
 * name. No screen reads a field of it, so it keeps none.
 */
public class ShareConfig implements Serializable {
}
