package app.article;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionMessageBuilder extends GeneratedMessageLite.Builder implements ActionMessageOrBuilder
  {

    @Override
    public java.lang.String getActionUrl() {
      return ((ActionMessage) b).getActionUrl();
    }
    
    @Override
    public ByteString getActionUrlBytes() {
      return ((ActionMessage) b).getActionUrlBytes();
    }
    
    public ActionMessageBuilder(GeneratedMessageLite defaultInstance)
      {
        super(defaultInstance);
      }
    
    public ActionMessageBuilder clearActionUrl() {
      J5();
      ActionMessage.clearActionUrl((ActionMessage) b);
      return this;
    }
    
    public ActionMessageBuilder setActionUrl(java.lang.String string) {
      J5();
      ActionMessage.setActionUrl((ActionMessage) b, string);
      return this;
    }
    
    public ActionMessageBuilder setActionUrlBytes(ByteString bytes) {
      J5();
      ActionMessage.setActionUrlBytes((ActionMessage) b, bytes);
      return this;
    }
  }
