// Stand-in for Bukkit's Material: the one item this plugin gives.
package org.bukkit;

public enum Material {
    /**
     * Only BREAD, unlike Bukkit's full set.
     */
    BREAD
}
